/*
 * Rebuilds the pair screen's arguments from a bundle, with the device under "device" and the
 * version status under "versionStatus".
 */
package args

import android.os.Bundle
import androidx.navigation.NavArgs
import com.zennotec.gaea.domain.device.entity.VersionStatus
import com.zennotec.gaea.ui.common.ParcelableDevice

/** The pair screen's arguments (main graph, destination pairDevice), as DiscoverDevicesFragmentDirections puts them. */
data class PairDeviceArgs(val device: ParcelableDevice, val version: VersionStatus) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PairDeviceArgs {
            // The class loader is set before reading, so the parcelable device's class can be
            // found.
            bundle.classLoader = PairDeviceArgs::class.java.classLoader
            // A missing device fails the non-null assertion, and a missing status fails the cast.
            @Suppress("DEPRECATION")
            return PairDeviceArgs(bundle.getParcelable("device")!!, bundle.getSerializable("versionStatus") as VersionStatus)
        }
    }
}
