/*
 * Exposes the one navigation action leaving onboarding through the static Companion instance,
 * delegating to the shared NavigationActions helper instead of wrapping an action id here.
 */
package com.zennotec.gaea.ui.authentication.onboarding;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.DefaultConstructorMarker;

import navigation.NavigationActions;

public abstract class OnboardingFragmentDirections {
    public static final OnboardingFragmentDirections.Companion Companion = new OnboardingFragmentDirections.Companion(null);

    public static final class Companion {
        public final NavDirections actionToMain() {
            return NavigationActions.Companion.toMain();
        }

        private Companion() {
        }

        /**
         * Ignores its marker argument.
         */
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
