/*
 * A screen that starts pairing the device given in its navigation arguments and routes the view
 * model's pairing events to navigation handlers. The view model drives the bound layout, and back
 * presses cancel pairing. When an event's consumed content is present, it handles a PairingAction
 * built on this fragment.
 */
package com.zennotec.gaea.ui.pairing

import action.PairingAction
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import args.PairDeviceArgs
import app.dialog.BluetoothEvent
import app.databinding.PairDeviceBaseBinding
import navigation.NavigationEventHandler
import pairing.event.PairingNavigation

class PairDeviceFragment : PairingFragmentBase() {

    private val viewModel: PairDeviceViewModel by viewModels()
    private val navArgs: PairDeviceArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = PairDeviceBaseBinding.inflate(layoutInflater, container, false).apply {
            // Lets the layout's LiveData bindings update with this fragment's lifecycle.
            lifecycleOwner = this@PairDeviceFragment
            viewModel = this@PairDeviceFragment.viewModel
            thirdButton.isSelected = true
            secondButton.isSelected = true
        }

        // This callback is tied to the view lifecycle and replaces the default back behavior while
        // the view exists.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            handleBackPress()
        }

        // This runs in onCreateView, so pairing is requested again whenever the view is recreated.
        viewModel.pairDevice(navArgs.device, navArgs.version)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.pairingEvents.observe(viewLifecycleOwner, ::handleResult)
    }

    private fun handleBackPress() = viewModel.cancelPairing()

    private fun handleResult(event: BluetoothEvent) {
        (event.consume() as NavigationEventHandler<PairingNavigation>?)?.handle(PairingAction(this))
    }
}
