/*
 * Observes the view model's state while the owner's lifecycle allows and routes each event's
 * handler to the navigator.
 */
package com.zennotec.gaea.ui.authentication;

import androidx.lifecycle.LifecycleOwner;

import app.ui.auth.AuthNavigator;
import app.ui.auth.AuthView;
import navigation.NavigationEventHandler;

/** The account screens' side of AuthenticationViewModel.state: each event, once, applied to the screen's AuthNavigator. */
public final class AuthEvents {
    private AuthEvents() {
    }

    @SuppressWarnings("unchecked")
    public static void observe(AuthenticationViewModel viewModel, LifecycleOwner owner, AuthNavigator navigator) {
        viewModel.getState().observe(owner, event -> {
            // A null from consume() is skipped, so an event LiveData delivers again is not applied
            // twice.
            Object handler = event.consume();
            if (handler != null) {
                ((NavigationEventHandler<AuthView>) handler).applyTo(navigator);
            }
        });
    }
}
