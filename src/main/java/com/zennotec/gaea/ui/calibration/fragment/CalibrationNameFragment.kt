/*
 * Shows the naming step of calibration, bound through setModel to the same CalibrationViewModel
 * that the other calibration screens use, because it is scoped to the navigation graph. On each
 * resume the fragment attaches a single observer to the view model's events, so that each consumed
 * navigation handler receives a PulseCalibrationUIController for this fragment, and it reports the
 * screen to analytics as calibration_name.
 */
package com.zennotec.gaea.ui.calibration.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import app.analytics2.ScreenTrackingKt.trackScreen
import navigation.ListNavigationEvent
import app.databinding.CalibrationBinding5 as CalibrationNameBinding
import com.zennotec.gaea.R
import com.zennotec.gaea.ui.calibration.CalibrationViewModel
import com.zennotec.gaea.ui.calibration.PulseCalibrationUIController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import analytics.Analytics
import navigation.NavigationEventHandler
import app.dialog.BluetoothEvent

@AndroidEntryPoint
class CalibrationNameFragment : Hilt_CalibrationNameFragment() {

    @Inject
    lateinit var analytics: Analytics


    companion object {
        private fun attachUiController(
            fragment: CalibrationNameFragment, event: BluetoothEvent
        ) {
            (event.consume() as NavigationEventHandler<ListNavigationEvent>?)?.handle(
                PulseCalibrationUIController(fragment)
            )
        }
    }


    /**
     * Because this view model is scoped to calibration_nav_graph, what is entered here stays
     * available to later calibration screens while the graph is on the back stack.
     */
    private val viewModel: CalibrationViewModel by hiltNavGraphViewModels(R.id.calibration_nav_graph)


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = CalibrationNameBinding.inflate(inflater, container, false)
            .apply {
                lifecycleOwner = this@CalibrationNameFragment
                setModel(this@CalibrationNameFragment.viewModel)
            }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Removing the old observer first stops each resume from adding a second one.
        viewModel.events.removeObservers(viewLifecycleOwner)
        viewModel.events.observe(viewLifecycleOwner) { attachUiController(this, it) }
        trackScreen(this@CalibrationNameFragment, "calibration_name", analytics)
    }
}
