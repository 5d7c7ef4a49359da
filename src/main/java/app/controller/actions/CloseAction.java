/*
 * Implements l_2 by casting the incoming k_2 to ServiceListener and calling onComplete. A k_2 that
 * is not a ServiceListener fails with ClassCastException.
 */
package app.controller.actions;

import navigation.NavigationEvent;
import navigation.NavigationEventHandler;

import app.callback.ServiceListener;

import kotlin.jvm.internal.Intrinsics;

public final class CloseAction implements NavigationEventHandler {
    public void perform(ServiceListener controller) {
        Intrinsics.checkNotNullParameter(controller, "controller");
        controller.onComplete();
    }

    @Override
    public void triggerEvent(NavigationEvent navigationEvent) {
        perform((ServiceListener)navigationEvent);
    }
}
