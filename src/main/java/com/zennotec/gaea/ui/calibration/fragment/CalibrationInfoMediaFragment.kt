package com.zennotec.gaea.ui.calibration.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.navArgs
import tracking.trackScreen
import databinding.CalibrationInfoMediaBinding
import com.zennotec.gaea.R
import com.zennotec.gaea.ui.calibration.CalibrationViewModel
import com.zennotec.gaea.ui.calibration.PulseCalibrationUIController
import calibration.navigation.CalibrationInfoMediaFragmentArgs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import analytics.Analytics
import navigator.NavigationEventHandler

@AndroidEntryPoint
class CalibrationInfoMediaFragment : Hilt_CalibrationInfoMediaFragment() {

    private val viewModel: CalibrationViewModel by hiltNavGraphViewModels(R.id.nav_graph_calibration)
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
        viewModel.screenFlag.value = navArgsHolder.showInfoScreens
        val binding = CalibrationInfoMediaBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        requireActivity()
            .onBackPressedDispatcher
            .addCallback(viewLifecycleOwner) {
                viewModel.emitRestartFlag()
            }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        viewModel.events.observe(viewLifecycleOwner, { event ->
            val navEventHandler = event.getContentIfNotHandled() as NavigationEventHandler?
            navEventHandler?.handle(PulseCalibrationUIController(this)) })
        trackScreen("calibration_info_media", analytics)

    }
}
