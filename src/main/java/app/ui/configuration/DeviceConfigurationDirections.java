/*
 * Builds navigation directions for leaving the device configuration screen: one to an info pager
 * carrying a page-resource array, and one to media selection carrying two boolean flags. Callers
 * go through the static Factory singleton. Its methods wrap the arguments in NavDirections objects
 * that report a fixed action ID and pack their arguments into a fresh Bundle.
 */
package app.ui.configuration;

import android.os.Bundle;
import android.os.Parcelable;

import com.zennotec.gaea.ui.wizard.WizardPageResources;

import androidx.navigation.NavDirections;

import java.util.Arrays;

import com.zennotec.gaea.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class DeviceConfigurationDirections {
  /**
   * The single shared factory; its marker constructor only delegates to the private one.
   */
  public static final Factory Factory = new Factory((DefaultConstructorMarker)null);

  public static final class Factory {
    private Factory() {
    }

    public final NavDirections actionToInfoPagerFragment(WizardPageResources[] items) {
      Intrinsics.checkNotNullParameter(items, "items");
      return new DeviceConfigurationDirections.ActionToInfoPagerFragment(items);
    }

    public final NavDirections actionWithFlags(boolean isBlePaired, boolean isClearFirst) {
      // The first argument is stored as fromOptions and the second as fromCalibration, so the call
      // (true, false) yields fromOptions true.
      return new DeviceConfigurationDirections.ActionToSelectMedia(isBlePaired, isClearFirst);
    }

    public Factory(DefaultConstructorMarker marker) {
      this();
    }
  }

  // The media list, picked from for the configuration (its result comes back as "selected_model_result")
  private static final class ActionToSelectMedia implements NavDirections {
    private final boolean fromOptions;
    private final boolean fromCalibration;

    ActionToSelectMedia(boolean fromOptions, boolean fromCalibration) {
      this.fromOptions = fromOptions;
      this.fromCalibration = fromCalibration;
    }

    @Override
    public int getActionId() {
      return R.id.selectMediaFragment;
    }

    @Override
    public Bundle getArguments() {
      Bundle bundle = new Bundle();
      // Both keys are always written, so the destination can read either flag without needing a
      // default.
      bundle.putBoolean("fromOptions", this.fromOptions);
      bundle.putBoolean("fromCalibration", this.fromCalibration);
      return bundle;
    }
  }

  private static final class ActionToInfoPagerFragment implements NavDirections {
    private final WizardPageResources[] items;
    private final int actionId;

    public ActionToInfoPagerFragment(WizardPageResources[] items) {
      Intrinsics.checkNotNullParameter(items, "items");
      this.items = items;
      // Fixed action ID, independent of which items are passed.
      actionId = 2131361855;
    }

    @Override
    public int getActionId() {
      return this.actionId;
    }

    public boolean equals(Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof ActionToInfoPagerFragment)) {
        return false;
      }

      DeviceConfigurationDirections.ActionToInfoPagerFragment other = (DeviceConfigurationDirections.ActionToInfoPagerFragment) o;

      if (!Intrinsics.areEqual(this.items, other.items)) {
        return false;
      }

      return true;
    }

    public Bundle getArguments() {
      Bundle bundle = new Bundle();
      // The whole array goes into the Bundle as one Serializable value under "pageResources".
      bundle.putSerializable("pageResources", this.items);
      return bundle;
    }

    public int hashCode() {
      // The hash follows the array contents element by element.
      return Arrays.hashCode(this.items);
    }

    public String toString() {
      return "ActionDeviceConfigurationFragmentToInfoPagerFragment(items=" + Arrays.toString(this.items) + ")";
    }
  }
}
