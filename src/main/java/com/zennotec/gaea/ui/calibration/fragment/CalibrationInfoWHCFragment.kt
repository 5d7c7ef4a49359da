/*
 * Presents a calibration information screen bound to CalibrationFragmentBinding and backed by the
 * CalibrationViewModel held for the whole calibration navigation graph. Navigation is driven by
 * view model events. On resume the fragment observes them and hands each consumed handler a fresh
 * PulseCalibrationUIController for this fragment, after which the screen view is tracked.
 */
package com.zennotec.gaea.ui.calibration.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import analytics.Analytics
import com.zennotec.gaea.R
import com.zennotec.gaea.ui.calibration.CalibrationViewModel
import com.zennotec.gaea.ui.calibration.PulseCalibrationUIController
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.CalibrationFragmentBinding
import javax.inject.Inject
import app.analytics2.ScreenTrackingKt.trackScreen
import navigation.NavigationEventHandler
import navigation.ListNavigationEvent

@AndroidEntryPoint
class CalibrationInfoWHCFragment : Hilt_CalibrationInfoWHCFragment() {
    // analytics
    @Inject
    lateinit var analytics: Analytics

    private val viewModel: CalibrationViewModel by hiltNavGraphViewModels(R.id.calibration_nav_graph)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = CalibrationFragmentBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = this@CalibrationInfoWHCFragment
            setViewModel(this@CalibrationInfoWHCFragment.viewModel)
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        viewModel.events.removeObservers(viewLifecycleOwner)
        // A new PulseCalibrationUIController is constructed for every delivered event rather than
        // reused across events.
        viewModel.events.observe(viewLifecycleOwner, { event ->
            (event.consume() as NavigationEventHandler<ListNavigationEvent>?)?.handle(PulseCalibrationUIController(this@CalibrationInfoWHCFragment))
        })

        // Runs on every resume, so returning to this screen from another one logs
        // calibration_info_whc again.
        trackScreen(this, "calibration_info_whc", analytics)
    }
}
