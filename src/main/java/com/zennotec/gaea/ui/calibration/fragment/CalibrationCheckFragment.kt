/*
 * Shows the calibration check screen for a Pulse device, bound to the view model shared across the
 * calibration navigation graph. Creating the view starts review monitoring. On resume, the
 * fragment registers a broadcast receiver for new-measurement intents and routes view model
 * navigation events to a PulseCalibrationUIController. On pause, it unregisters the receiver, so
 * registration and unregistration must stay paired across onResume and onPause.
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
import app.databinding.CalibrationBinding6 as CalibrationCheckBinding
import app.notify.ClearResultReceiver
import com.zennotec.gaea.R
import com.zennotec.gaea.domain.device.entity.DeviceType
import com.zennotec.gaea.ui.calibration.CalibrationViewModel
import com.zennotec.gaea.ui.calibration.PulseCalibrationUIController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import analytics.Analytics
import navigation.NavigationEventHandler
import navigation.ListNavigationEvent

@AndroidEntryPoint
class CalibrationCheckFragment : Hilt_CalibrationCheckFragment() {

    /**
     * Scoped to the calibration nav graph, so the fragments in that graph that request it this way
     * share one instance and its state.
     */
    private val viewModel: CalibrationViewModel by hiltNavGraphViewModels(R.id.calibration_nav_graph)

    @Inject
    lateinit var analytics: Analytics

    private val calibrationReceiver= ClearResultReceiver()

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = CalibrationCheckBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        // This runs on every view creation, so returning to this screen from the back stack starts
        // monitoring again.
        viewModel.monitorMeasurementsReview(DeviceType.Pulse)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        context?.unregisterReceiver(calibrationReceiver)
    }

    override fun onResume() {
        super.onResume()
        registerMeasurementReceiver()

        // Clearing earlier observers first keeps repeated resumes from stacking handlers, so each
        // event is consumed and handled once.
        viewModel.events.removeObservers(viewLifecycleOwner)
        viewModel.events.observe(viewLifecycleOwner, { event ->
            val navEventHandler = event.consume() as NavigationEventHandler<ListNavigationEvent>?
            navEventHandler?.handle(PulseCalibrationUIController(this)) })

        trackScreen(this, "calibration_check", analytics)

    }

    private fun registerMeasurementReceiver() {
        val filter = IntentFilter("com.zennotec.gaea.HANDLE_NEW_MEASUREMENTS")
        // For ordered broadcasts of this action, priority 10 puts this receiver ahead of receivers
        // with lower priority.
        filter.priority = 10
        // From Android 13 on, the export flag can be passed, and RECEIVER_NOT_EXPORTED stops other
        // apps from delivering this broadcast to the receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context?.registerReceiver(
                calibrationReceiver,
                filter,
                Context.RECEIVER_NOT_EXPORTED
            )
        } else {
            context?.registerReceiver(
                calibrationReceiver,
                filter
            )
        }
    }
}
