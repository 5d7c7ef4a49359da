/*
 * Carries an int fixed at construction. When c receives a k_2, the code casts it to
 * ServiceListener and reports that int through onProgress.
 */
package app.controller.actions;

import navigation.NavigationEvent;
import navigation.NavigationEventHandler;

import app.callback.ServiceListener;

import kotlin.jvm.internal.Intrinsics;

public final class SetIntAction implements NavigationEventHandler {
    /**
     * Never changes after construction, so every call reports the same number.
     */
    private final int value;

    public SetIntAction(int value) {
        this.value = value;
    }

    public void perform(ServiceListener controller) {
        Intrinsics.checkNotNullParameter(controller, "controller");
        controller.onProgress(this.value);
    }

    @Override
    public void triggerEvent(NavigationEvent navigationEvent) {
        // The cast throws ClassCastException for any k_2 that is not a ServiceListener.
        perform((ServiceListener)navigationEvent);
    }
}
