/*
 * Carries out the discover screen's navigation and dialog requests through the fragment it was
 * given. A submitted pairing request becomes a navigation to the pair screen carrying a
 * ParcelableDevice. showLoading navigates on the default action. The unpair dialog calls back only
 * from its positive button. requireActivity and findNavController throw when the fragment is
 * detached, so calls belong to the fragment's attached lifetime.
 */
package scan

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.findNavController
import app.devices.DiscoverDevicesFragmentDirections
import app.dialog.DialogBuilder
import com.zennotec.gaea.R
import com.zennotec.gaea.ui.common.ParcelableDevice
import dialog.UnpairDialogRequest
import navigation.RequestNavigationEvent
import navigation.UnpairConfirmationController
import pairing.PairDeviceRequest
import request.SubmitRequest

/** The discover screen's side of its view model's events: pair a found device, go on with a chosen one, confirm an unpair. */
class ScanNavigation(private val fragment: Fragment) : RequestNavigationEvent, UnpairConfirmationController {

    override fun getHostActivity(): FragmentActivity = fragment.requireActivity()

    override fun submitRequest(request: SubmitRequest) {
        // The cast throws ClassCastException for any SubmitRequest that is not a
        // PairDeviceRequest.
        val pair = request as PairDeviceRequest
        // Only the MAC address's string value, the type and the name are copied into the
        // ParcelableDevice; the version status goes as a separate argument.
        val device = ParcelableDevice(pair.device.macAddress.value, pair.device.deviceType, pair.device.name)
        fragment.findNavController().navigate(DiscoverDevicesFragmentDirections.actionToPairDevice(device, pair.versionStatus))
    }

    override fun showLoading() {
        fragment.findNavController().navigate(DiscoverDevicesFragmentDirections.actionDefault())
    }

    override fun showUnpairDialog(request: UnpairDialogRequest) {
        // Cancel passes a null listener, so dismissing never calls onConfirmed.
        DialogBuilder(fragment.context)
            .setTitleId(R.string.unpair_confirm_title)
            .setMessage(fragment.getString(R.string.unpair_confirm_message, request.deviceName))
            .setPositiveButton(R.string.unpair_confirm_action) { _, _ -> request.onConfirmed() }
            .setNegativeButton(R.string.general_cancel, null)
            .show2()
    }
}
