/*
 * Carries the one boolean navigation argument, showInfoScreens, and rebuilds it from an Android
 * Bundle. fromBundle hands off to the nested Companion's readFromBundle, which rejects a null
 * bundle, sets the bundle's class loader, and uses false when the key is absent. equals, hashCode
 * and toString work on that flag alone, so two instances holding the same flag are
 * interchangeable.
 */
package calibration.navigation;

import android.os.Bundle;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CalibrationInfoMediaFragmentArgs implements NavArgs {
    /**
     * Static entry point used by fromBundle; it is built through the marker constructor because
     * Companion's no-argument constructor is private.
     */
    public static final CalibrationInfoMediaFragmentArgs.Companion Companion = new CalibrationInfoMediaFragmentArgs.Companion((DefaultConstructorMarker) null);
    private final boolean showInfoScreens;

    public CalibrationInfoMediaFragmentArgs(boolean showInfoScreens) {
        this.showInfoScreens = showInfoScreens;
    }

    public static final CalibrationInfoMediaFragmentArgs fromBundle(Bundle bundle) {
        return Companion.readFromBundle(bundle);
    }

    public final boolean getShowInfoScreens() {
        return this.showInfoScreens;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CalibrationInfoMediaFragmentArgs)) {
            return false;
        } else {
            CalibrationInfoMediaFragmentArgs that = (CalibrationInfoMediaFragmentArgs) other;
            return this.showInfoScreens == that.showInfoScreens;
        }
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.showInfoScreens);
    }

    @Override
    public String toString() {
        return "CalibrationInfoMediaFragmentArgs(showInfoScreens=" + this.showInfoScreens + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public final CalibrationInfoMediaFragmentArgs readFromBundle(Bundle bundle) {
            // Throws before any Bundle method runs if the bundle is null.
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            bundle.setClassLoader(CalibrationInfoMediaFragmentArgs.class.getClassLoader());
            boolean showInfoScreens;
            // A missing key gives false instead of an error, so an empty Bundle produces
            // showInfoScreens=false.
            if (bundle.containsKey("showInfoScreens")) {
                showInfoScreens = bundle.getBoolean("showInfoScreens");
            } else {
                showInfoScreens = false;
            }

            return new CalibrationInfoMediaFragmentArgs(showInfoScreens);
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
