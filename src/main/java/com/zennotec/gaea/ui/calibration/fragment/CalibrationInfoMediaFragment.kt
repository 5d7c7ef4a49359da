/*
 * Shows the calibration info media screen, bound to the view model shared across the calibration
 * navigation graph. Creating the view copies the showInfoScreens navigation argument into the view
 * model's screenFlag and installs a back handler tied to the view lifecycle. Each resume
 * re-subscribes to view model events and hands them to a PulseCalibrationUIController built on
 * this fragment.
 */
package com.zennotec.gaea.ui.calibration.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.navArgs
import app.analytics2.ScreenTrackingKt.trackScreen
import app.databinding.CalibrationBinding2 as CalibrationInfoMediaBinding
import com.zennotec.gaea.R
import com.zennotec.gaea.ui.calibration.CalibrationViewModel
import com.zennotec.gaea.ui.calibration.PulseCalibrationUIController
import calibration.navigation.CalibrationInfoMediaFragmentArgs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import analytics.Analytics
import navigation.NavigationEventHandler
import navigation.ListNavigationEvent

@AndroidEntryPoint
class CalibrationInfoMediaFragment : Hilt_CalibrationInfoMediaFragment() {

    private val viewModel: CalibrationViewModel by hiltNavGraphViewModels(R.id.calibration_nav_graph)
    private val navArgsHolder: CalibrationInfoMediaFragmentArgs by navArgs()

    @Inject
    lateinit var analytics: Analytics

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This is set on every view creation, so the argument's value replaces any earlier flag
        // held by the shared view model.
        viewModel.screenFlag.value = navArgsHolder.showInfoScreens
        val binding = CalibrationInfoMediaBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)

        // The callback is registered with the view lifecycle owner, so it is removed when the view
        // is destroyed. While it is active, back calls emitRestartFlag instead of leaving the
        // screen directly.
        requireActivity()
            .onBackPressedDispatcher
            .addCallback(viewLifecycleOwner) {
                viewModel.emitRestartFlag()
            }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Removing older observers first means repeated resumes do not stack handlers, so each
        // event is handled once.
        viewModel.events.removeObservers(viewLifecycleOwner)
        viewModel.events.observe(viewLifecycleOwner, { event ->
            val navEventHandler = event.consume() as NavigationEventHandler<ListNavigationEvent>?
            navEventHandler?.handle(PulseCalibrationUIController(this)) })
        trackScreen(this, "calibration_info_media", analytics)

    }
}
