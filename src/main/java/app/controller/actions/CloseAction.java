/*
 * Implements l_2 by casting the incoming k_2 to ServiceListener and calling onComplete. A k_2 that
 * is not a ServiceListener fails with ClassCastException.
 */
package app.controller.actions;

import W3.k_2;
import W3.l_2;

import app.callback.ServiceListener;

import kotlin.jvm.internal.Intrinsics;

public final class CloseAction implements l_2 {
    public void perform(ServiceListener controller) {
        Intrinsics.checkNotNullParameter(controller, "controller");
        controller.onComplete();
    }

    @Override
    public void c(k_2 navigationEvent) {
        perform((ServiceListener)navigationEvent);
    }
}
