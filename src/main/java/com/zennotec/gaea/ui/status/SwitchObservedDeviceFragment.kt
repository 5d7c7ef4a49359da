/*
 * Shows a dialog that lists paired devices from its view model and closes once the user's choice
 * has been applied. onCreateView wires the flow: each paired-device list from the view model
 * replaces the list's adapter, and the adapter reports taps back to the view model. The dialog is
 * dismissed when the view model marks the selection as done, or when the action button is pressed.
 * newInstance puts the title text into the arguments, and onCreateView reads it back.
 */
package com.zennotec.gaea.ui.status

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.zennotec.gaea.R
import app.databinding.ListBinding2
import app.device.Device
import devicelist.DeviceAdapter

class SwitchObservedDeviceFragment : SwitchObservedDeviceFragmentBase() {

    private val viewModel: SwitchObservedDeviceViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // deviceSelected only becomes true after the view model's use case completes, so the
        // dialog stays open while the selection is applied.
        viewModel.deviceSelected.observe(this, FunctionObserver(this::onPairedChanged))
        val binding = ListBinding2.inflate(inflater, container, false)
        val defaultTitle = getString(R.string.mesh_message_switch_role)
        // A missing argument, or newInstance(null), falls back to the default role-switch string.
        val message = arguments?.getString(MESSAGE_KEY) ?: defaultTitle
        binding.setTitle(message)
        // Every emitted list builds a new adapter, so the shown list is replaced whole rather than
        // updated in place.
        viewModel.pairedDevices.observe(
            this, FunctionObserver { @Suppress("UNCHECKED_CAST") bindDevices(binding, it as List<Device>) }
        )
        binding.actionButton.setOnClickListener(this::onCloseClick)
        return binding.root
    }

    // Closes the dialog once the selected device has been applied.
    private fun onPairedChanged(paired: Boolean) {
        if (paired) {
            dismiss()
        }
    }

    private fun bindDevices(
        binding: ListBinding2,
        devices: List<Device>
    ) {
        // The view model is the adapter's selection listener, so a tap on a row reaches
        // onDeviceSelected.
        binding.itemList.adapter = DeviceAdapter(devices, viewModel)
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog style must be set here in onCreate, before the dialog is built.
        setStyle(STYLE_NO_TITLE, R.style.AppTheme_Dialog)
    }

    companion object {
        private const val MESSAGE_KEY = "message_key"

        fun newInstance(message: String?): SwitchObservedDeviceFragment {
            val args = Bundle()
            args.putString(MESSAGE_KEY, message)
            val fragment = SwitchObservedDeviceFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
