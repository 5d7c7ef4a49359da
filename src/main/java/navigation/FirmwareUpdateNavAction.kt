/*
 * Lets the firmware update view model open the system file picker through the host activity.
 * FILE_PICKED then turns the picker's result back into a picked file.
 */
package navigation

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import filepicker.FilePickedResult
import firmwarestate.FirmwarePickerRequest
import providers.ResultMapperProvider

/** The firmware update screen as the controller of its view model's navigation requests. */
class FirmwareUpdateNavAction(private val activity: FragmentActivity) : NavigationEvent, FirmwarePickerRequest.Navigator {

    override fun getHostActivity(): FragmentActivity = activity

    override fun pickFirmwareFile() {
        // Any openable content of any type can be picked; nothing here filters for firmware files.
        val intent = Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*")
        // The result comes back to the activity's onActivityResult under request code
        // PICK_FIRMWARE_FILE.
        @Suppress("DEPRECATION")
        activity.startActivityForResult(intent, PICK_FIRMWARE_FILE)
    }

    companion object {
        const val PICK_FIRMWARE_FILE = 1

        /** The picked file of a [PICK_FIRMWARE_FILE] request. */
        @JvmField
        val FILE_PICKED = ResultMapperProvider {
            // Yields a FilePickedResult only when the picker returned RESULT_OK with a content
            // Uri. A cancel or missing data gives null.
            ResultMapperProvider.ResultMapper { resultCode, data ->
                data?.data?.takeIf { resultCode == Activity.RESULT_OK }?.let { FilePickedResult(it) }
            }
        }
    }
}
