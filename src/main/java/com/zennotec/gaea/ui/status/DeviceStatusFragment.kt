/*
 * Shows the device status layout bound to a shared view model and sends taps on it to a
 * FeedbackHandler. It also times each stretch the device spends in DisconnectedState. The
 * stretch's length goes to analytics as soon as a status that is not DisconnectedState arrives.
 * Both observers are registered in onCreate with the fragment as lifecycle owner, so they are tied
 * to the fragment and not to its view.
 */
package com.zennotec.gaea.ui.status

import analytics.Analytics
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import com.zennotec.gaea.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.StatusItemBaseBinding
import app.device.BusyOrConnectionInfo
import app.device.DisconnectedState
import app.dialog.BluetoothEvent
import app.features.PulseFeatures
import javax.inject.Inject
import navigation.NavigationEventHandler
import tracking.DeviceStatusDuration

@AndroidEntryPoint
class DeviceStatusFragment : DeviceStatusFragmentBase() {

    /**
     * Scoping the view model to device_command_graph lets every destination in that graph share
     * one instance and its status stream.
     */
    private val viewModel by hiltNavGraphViewModels<DeviceStatusViewModel>(R.id.device_command_graph)

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var pulseFeatures: PulseFeatures

    /**
     * This holds the start time in milliseconds of the current disconnected stretch, or null when
     * the device is not in one.
     */
    private var visibleSince: Long? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val dataBinding = StatusItemBaseBinding.inflate(inflater, parent, false)
        // A lifecycle owner is needed for the layout's LiveData bindings to update.
        dataBinding.lifecycleOwner = this
        dataBinding.setViewModel(viewModel)

        return dataBinding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeStatusClicks()
        observeDeviceStatus()
    }

    private fun trackStatusDuration(status: BusyOrConnectionInfo) {
        if (status is DisconnectedState) {
            // Repeated disconnected updates keep the first timestamp, so the duration covers the
            // whole stretch.
            if (visibleSince == null) {
                // Start tracking time spent in the disconnected state
                visibleSince = System.currentTimeMillis()
            }
        } else {
            visibleSince?.let {
                // For example, a disconnect seen at 1000 and a connected status at 4500 report
                // 3500 ms. The device fields come from the new status, not from the disconnected
                // one.
                val duration = System.currentTimeMillis() - it
                analytics.track(DeviceStatusDuration(
                    deviceType = status.version,
                    protocol = status.deviceName,
                    millisecondsDisconnected = duration))
            }

            // Resetting to null means the next non-disconnected update sends nothing until a new
            // disconnect starts a fresh stretch.
            if (visibleSince != null) {
                // Clear tracked duration, so it isn't sent again
                visibleSince = null
            }
        }
    }

    private fun observeStatusClicks() {
        viewModel.clickEvents.observe(this, this::handleClickEvent)
    }

    private fun handleClickEvent(event: BluetoothEvent) {
        (event.consume() as NavigationEventHandler<FeedbackHandler>?)?.handle(FeedbackHandler(this, pulseFeatures))
    }

    private fun observeDeviceStatus() {
        viewModel.statusLiveData.observe(this, this::handleStatusUpdate)
    }

    private fun handleStatusUpdate(status: BusyOrConnectionInfo) {
        trackStatusDuration(status)
    }
}
