/*
 * Carries the media screen's two flags through a navigation Bundle and back. The keys in
 * fromBundle and toBundle must match for the round trip to work.
 */
package navargs;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/** The media screen's arguments: opened from the calibration flow, opened from the configuration's options. */
public final class SelectMediaFragmentArgs implements NavArgs {
    private final boolean fromCalibration;
    private final boolean fromOptions;

    public SelectMediaFragmentArgs(boolean fromCalibration, boolean fromOptions) {
        this.fromCalibration = fromCalibration;
        this.fromOptions = fromOptions;
    }

    public static SelectMediaFragmentArgs fromBundle(Bundle bundle) {
        // Set so the bundle's contents unparcel with this app's class loader.
        bundle.setClassLoader(SelectMediaFragmentArgs.class.getClassLoader());
        // A missing key reads as false, so an empty bundle gives a screen opened from neither the
        // calibration nor the options.
        return new SelectMediaFragmentArgs(bundle.getBoolean("fromCalibration", false), bundle.getBoolean("fromOptions", false));
    }

    public final boolean getFromCalibration() {
        return fromCalibration;
    }

    public final boolean getFromOptions() {
        return fromOptions;
    }

    public final Bundle toBundle() {
        Bundle result = new Bundle();
        result.putBoolean("fromCalibration", fromCalibration);
        result.putBoolean("fromOptions", fromOptions);
        return result;
    }
}
