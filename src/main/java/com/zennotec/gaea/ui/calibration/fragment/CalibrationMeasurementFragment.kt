/*
 * Runs the measurement step of Pulse calibration. The view binds to a CalibrationViewModel shared
 * by the calibration navigation graph, and each time the view is created the view model is asked
 * to monitor measurements for DeviceType.Pulse. While resumed, the fragment keeps a broadcast
 * receiver registered for new-measurement intents and observes the view model's events, giving
 * each consumed navigation handler a PulseCalibrationUIController built around this fragment.
 */
package com.zennotec.gaea.ui.calibration.fragment

import android.content.Context
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import app.analytics2.ScreenTrackingKt.trackScreen
import navigation.ListNavigationEvent
import app.databinding.CalibrationBinding7 as CalibrationMeasurementBinding
import app.notify.ClearResultReceiver
import com.zennotec.gaea.R
import com.zennotec.gaea.domain.device.entity.DeviceType
import com.zennotec.gaea.ui.calibration.CalibrationViewModel
import com.zennotec.gaea.ui.calibration.PulseCalibrationUIController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import analytics.Analytics
import navigation.NavigationEventHandler
import app.dialog.BluetoothEvent

@AndroidEntryPoint
class CalibrationMeasurementFragment : Hilt_CalibrationMeasurementFragment() {

    @Inject
    lateinit var analytics: Analytics

    private val viewModel: CalibrationViewModel by hiltNavGraphViewModels(R.id.calibration_nav_graph)

    private val measurementReceiver = ClearResultReceiver()


    companion object {
        // Consumes the event and casts the result to a handler; if that result is null, nothing is
        // handled.
        private fun attachUiController(
            fragment: CalibrationMeasurementFragment, event: BluetoothEvent
        ) {
            (event.consume() as NavigationEventHandler<ListNavigationEvent>?)?.handle(
                PulseCalibrationUIController(fragment)
            )
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = CalibrationMeasurementBinding.inflate(inflater, container, false)
            .apply {
                lifecycleOwner = this@CalibrationMeasurementFragment
                setViewModel(this@CalibrationMeasurementFragment.viewModel)
            }
        this.viewModel.monitorMeasurements(deviceType = DeviceType.Pulse)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // This call is paired with the registration in onResume, because unregistering a receiver
        // that is not registered throws IllegalArgumentException.
        context?.unregisterReceiver(measurementReceiver)
    }

    override fun onResume() {
        super.onResume()
        registerMeasurementReceiver()
        // Clearing first keeps one observer, since otherwise each resume would add another and
        // every event would be delivered several times.
        viewModel.events.removeObservers(viewLifecycleOwner)
        viewModel.events.observe(viewLifecycleOwner) { attachUiController(this, it) }
        trackScreen(this@CalibrationMeasurementFragment, "calibration_measurement", this.analytics)
    }

    private fun registerMeasurementReceiver() {
        val filter = IntentFilter("com.zennotec.gaea.HANDLE_NEW_MEASUREMENTS")
        // A higher priority makes this receiver run earlier when the broadcast is sent as ordered.
        filter.priority = 10
        // RECEIVER_NOT_EXPORTED exists from API 33 and keeps out broadcasts from other apps, so
        // older versions use the overload without flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context?.registerReceiver(
                measurementReceiver, filter, Context.RECEIVER_NOT_EXPORTED
            )
        } else {
            context?.registerReceiver(measurementReceiver, filter)
        }
    }
}
