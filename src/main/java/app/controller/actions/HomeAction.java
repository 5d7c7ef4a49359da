package app.controller.actions;

import navigation.NavigationEvent;
import navigation.NavigationEventHandler;

import app.callback.ServiceListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * Implements l_2 by casting the incoming k_2 to ServiceListener and calling onCancel. An event
 * that is not a ServiceListener throws ClassCastException.
 */
public final class HomeAction implements NavigationEventHandler {
    public void perform(ServiceListener controller) {
        Intrinsics.checkNotNullParameter(controller, "controller");
        controller.onCancel();
    }

    @Override
    public void triggerEvent(NavigationEvent navigationEvent) {
        perform((ServiceListener)navigationEvent);
    }
}
