/*
 * Holds the single device argument for the firmware update screen and converts it to and from a
 * Bundle under the key "device". toBundle and fromBundle use the same key and the same
 * Parcelable-or-Serializable test, so a bundle written by one can be read back by the other.
 */
package app.firmware4

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zennotec.gaea.ui.common.ParcelableDevice
import java.io.Serializable

data class UpdateFirmwareArgs(
    val device: ParcelableDevice
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ParcelableDevice::class.java)) {
            result.putParcelable("device", this.device as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ParcelableDevice::class.java)) {
            result.putSerializable("device", this.device as Serializable)
        } else {
            throw UnsupportedOperationException(ParcelableDevice::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    override fun toString(): String = "UpdateFirmwareActivityArgs(device=$device)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UpdateFirmwareArgs {
            // The class loader is set before any read so the stored device can be unmarshalled
            // into this app's classes.
            bundle.classLoader = UpdateFirmwareArgs::class.java.classLoader
            val __device : ParcelableDevice?
            if (bundle.containsKey("device")) {
                // Every failure throws rather than returning null. A missing key or a null value
                // gives IllegalArgumentException, and a type that is neither Parcelable nor
                // Serializable gives UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(ParcelableDevice::class.java) ||
                    Serializable::class.java.isAssignableFrom(ParcelableDevice::class.java)) {
                    __device = bundle.get("device") as ParcelableDevice?
                    if (__device == null) {
                        throw IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(ParcelableDevice::class.java.getName() +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue")
            }
            return UpdateFirmwareArgs(__device)
        }
    }
}
