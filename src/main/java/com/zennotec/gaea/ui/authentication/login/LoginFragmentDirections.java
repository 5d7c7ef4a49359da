/*
 * Builds the navigation actions available from the login screen through the static Companion
 * instance. Each method returns a new NavDirections: four wrap a fixed action id with no
 * arguments, and actionToLoginRoot delegates to the shared NavigationActions helper.
 */
package com.zennotec.gaea.ui.authentication.login;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.zennotec.gaea.R;

import navigation.NavigationActions;

public abstract class LoginFragmentDirections {
    public static final LoginFragmentDirections.Companion Companion = new LoginFragmentDirections.Companion(null);

    public static final class Companion {
        public final NavDirections actionToLoginRoot() {
            return NavigationActions.Companion.toLoginRoot();
        }

        public final NavDirections actionToForgotPassword() {
            return new ActionOnlyNavDirections(R.id.action_to_forgotPasswordFragment);
        }

        public final NavDirections actionToRegister() {
            return new ActionOnlyNavDirections(R.id.action_to_registerFragment);
        }

        public final NavDirections actionLoginToDashboard() {
            return new ActionOnlyNavDirections(R.id.action_login_to_dashboard);
        }

        public final NavDirections actionLoginToOnboarding() {
            return new ActionOnlyNavDirections(R.id.action_login_to_onboarding);
        }

        private Companion() {
        }

        /**
         * The marker argument is ignored; this constructor only lets the static field create the
         * instance, since the no-argument constructor is private.
         */
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
