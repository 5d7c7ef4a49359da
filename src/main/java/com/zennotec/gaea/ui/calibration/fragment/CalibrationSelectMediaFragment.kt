/*
 * Shows the media-selection step of calibration. In onCreate it observes a SelectMediumResult
 * stored under "selected_model_result" in this destination's saved state and passes the result's
 * localId to selectMeasurement on the shared CalibrationViewModel. The view binds to that view
 * model, and on each resume a single observer on its events gives each consumed navigation handler
 * a PulseCalibrationUIController for this fragment before the screen is tracked.
 */
package com.zennotec.gaea.ui.calibration.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import app.analytics2.ScreenTrackingKt.trackScreen
import navigation.ListNavigationEvent
import app.databinding.CalibrationActionsBinding
import com.zennotec.gaea.R
import com.zennotec.gaea.ui.calibration.CalibrationViewModel
import com.zennotec.gaea.ui.calibration.PulseCalibrationUIController
import com.zennotec.gaea.ui.media.navigation.fragmentevent.result.SelectMediumResult
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import analytics.Analytics
import navigation.NavigationEventHandler
import app.dialog.BluetoothEvent

@AndroidEntryPoint
class CalibrationSelectMediaFragment : InjectableFragment() {

    @Inject
    lateinit var analytics: Analytics


    companion object {
        private fun attachUiController(
            fragment: CalibrationSelectMediaFragment, event: BluetoothEvent
        ) {
            (event.consume() as NavigationEventHandler<ListNavigationEvent>?)?.handle(
                PulseCalibrationUIController(fragment)
            )
        }

        /**
         * Runs for every value the saved-state LiveData delivers, so a result still held in the
         * handle is passed to selectMeasurement again when a recreated fragment starts observing.
         */
        private fun onMediumSelected(
            fragment: CalibrationSelectMediaFragment, result: SelectMediumResult
        ) {
            fragment.viewModel.selectMeasurement(id = result.localId)
        }
    }


    /*
    Shared with the other calibration screens through the calibration navigation graph.
     */
    private val viewModel: CalibrationViewModel by hiltNavGraphViewModels(R.id.calibration_nav_graph)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment, rather than its view, is the owner, so the observer outlives view
        // destruction and receives the value once the fragment is started again. If there is no
        // back stack entry or handle, nothing is observed.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<SelectMediumResult>(
            "selected_model_result"
        )?.observe(this@CalibrationSelectMediaFragment) {
            onMediumSelected(fragment = this@CalibrationSelectMediaFragment, result = it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = CalibrationActionsBinding.inflate(inflater, container, false)
            .apply {
                lifecycleOwner = this@CalibrationSelectMediaFragment
                setViewModel(this@CalibrationSelectMediaFragment.viewModel)
            }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Clearing first keeps a single events observer across repeated resumes.
        viewModel.events.removeObservers(viewLifecycleOwner)
        viewModel.events.observe(viewLifecycleOwner) { attachUiController(this, it) }
        trackScreen(this@CalibrationSelectMediaFragment, "calibration_select_media", analytics)
    }
}
