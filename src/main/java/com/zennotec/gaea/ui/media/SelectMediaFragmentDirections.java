/*
 * Navigation directions out of the media selection screen, with one action that leads to
 * calibration. startCalibration and the Companion both build an
 * ActionSelectMediaFragmentToCalibrationNavigation. Its action id is fixed, and its only argument,
 * showInfoScreens, is packed into a new Bundle each time navigation reads getArguments.
 */
package com.zennotec.gaea.ui.media;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.zennotec.gaea.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class SelectMediaFragmentDirections {
    public static final Companion Companion = new Companion(null);

    /**
     * Shortcut that returns the same result as the Companion method. For example,
     * startCalibration(true) yields directions whose bundle holds showInfoScreens = true.
     */
    public static NavDirections startCalibration(boolean showInfoScreens) {
        return Companion.actionSelectMediaFragmentToCalibrationNavigation(showInfoScreens);
    }

    private static final class ActionSelectMediaFragmentToCalibrationNavigation implements NavDirections {
        private final int actionId;
        private final boolean showInfoScreens;

        public ActionSelectMediaFragmentToCalibrationNavigation(boolean showInfoScreens) {
            this.showInfoScreens = showInfoScreens;
            this.actionId = R.id.action_selectMediaFragment_to_calibration_navigation;
        }

        @Override
        public int getActionId() {
            return this.actionId;
        }

        @Override
        public Bundle getArguments() {
            // Builds a new bundle on every call, so changing one returned bundle does not affect
            // later calls.
            Bundle result = new Bundle();
            result.putBoolean("showInfoScreens", this.showInfoScreens);
            return result;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ActionSelectMediaFragmentToCalibrationNavigation)) {
                return false;
            }
            ActionSelectMediaFragmentToCalibrationNavigation that = (ActionSelectMediaFragmentToCalibrationNavigation) other;
            // actionId is the same for every instance, so the flag alone decides equality, and it
            // also decides the hash below.
            return this.showInfoScreens == that.showInfoScreens;
        }

        @Override
        public int hashCode() {
            return Boolean.hashCode(this.showInfoScreens);
        }

        @Override
        public String toString() {
            return "ActionSelectMediaFragmentToCalibrationNavigation(showInfoScreens=" + this.showInfoScreens + ")";
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public final NavDirections actionSelectMediaFragmentToCalibrationNavigation(boolean showInfoScreens) {
            return new ActionSelectMediaFragmentToCalibrationNavigation(showInfoScreens);
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
