/*
 * Builds the navigation action from device discovery to pairing, packing the chosen device and its
 * version status into the argument bundle under the keys "device" and "versionStatus". Callers get
 * the action only through the companion factories, because the action class itself is private. The
 * default action is passed through unchanged from HistoryNavigationDirections.
 */
package app.devices

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.injection.HistoryNavigationDirections
import com.zennotec.gaea.R
import com.zennotec.gaea.domain.device.entity.VersionStatus
import com.zennotec.gaea.ui.common.ParcelableDevice
import java.io.Serializable

class DiscoverDevicesFragmentDirections private constructor() {
  private data class ActionToPairDevice(
    public val device: ParcelableDevice,
    public val versionStatus: VersionStatus
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_to_pair_device

    public override fun getArguments(): Bundle {
        val result = Bundle()
        // The Bundle method is chosen from the declared type at runtime, and Parcelable is tried
        // before Serializable. A type that is neither throws UnsupportedOperationException when
        // the arguments are read, not when the action is built.
        if (Parcelable::class.java.isAssignableFrom(ParcelableDevice::class.java)) {
          result.putParcelable("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ParcelableDevice::class.java)) {
          result.putSerializable("device", this.device as Serializable)
        } else {
          throw UnsupportedOperationException(ParcelableDevice::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The version status goes through the same test under its own key, so the destination must
        // read both values under exactly these names.
        if (Parcelable::class.java.isAssignableFrom(VersionStatus::class.java)) {
          result.putParcelable("versionStatus", this.versionStatus as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(VersionStatus::class.java)) {
          result.putSerializable("versionStatus", this.versionStatus as Serializable)
        } else {
          throw UnsupportedOperationException(VersionStatus::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    public override fun toString(): String =
        "ActionDiscoverDevicesFragmentToPairDeviceFragment(device=$device, versionStatus=$versionStatus)"
  }

  public companion object {
    public fun actionToPairDevice(device: ParcelableDevice, versionStatus: VersionStatus):
        NavDirections = ActionToPairDevice(device, versionStatus)

    public fun actionDefault(): NavDirections = HistoryNavigationDirections.toHome()
  }
}
