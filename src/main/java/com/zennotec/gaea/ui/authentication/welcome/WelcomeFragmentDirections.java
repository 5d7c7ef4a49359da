/*
 * Supplies the welcome screen's navigation actions, each carrying only an action id and no
 * arguments.
 */
package com.zennotec.gaea.ui.authentication.welcome;

import com.zennotec.gaea.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class WelcomeFragmentDirections {

    public static final class Companion {
        private Companion() {
        }

        public final NavDirections toLogin() {
            return new ActionOnlyNavDirections(R.id.toLogin);
        }

        public final NavDirections toSignUp() {
            return new ActionOnlyNavDirections(R.id.toSignUp);
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * The single shared instance; the marker constructor passes straight through to the private
     * one.
     */
    public static final WelcomeFragmentDirections.Companion Companion = new WelcomeFragmentDirections.Companion((DefaultConstructorMarker) null);
}
