package app.controller.actions;

import W3.k_2;
import W3.l_2;

import app.callback.ServiceListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * Implements l_2 by casting the incoming k_2 to ServiceListener and calling onCancel. An event
 * that is not a ServiceListener throws ClassCastException.
 */
public final class HomeAction implements l_2 {
    public void perform(ServiceListener controller) {
        Intrinsics.checkNotNullParameter(controller, "controller");
        controller.onCancel();
    }

    @Override
    public void c(k_2 navigationEvent) {
        perform((ServiceListener)navigationEvent);
    }
}
