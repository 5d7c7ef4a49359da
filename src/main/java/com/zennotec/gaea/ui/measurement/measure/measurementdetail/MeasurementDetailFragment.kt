/*
 * Shows one measurement's details and its tag values by binding two view models to a data-binding
 * layout. onCreateView reads the measurement id from the arguments and starts both view models on
 * it. Menu items send delete to the detail view model and home to the activity's back action. Each
 * resume re-attaches the observer that turns view model events into fragment navigation and
 * records the screen. Results posted under the note result key go through NavigationResults to the
 * view model's note association.
 */
package com.zennotec.gaea.ui.measurement.measure.measurementdetail

import analytics.Analytics
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import com.zennotec.gaea.R
import com.zennotec.gaea.ui.navigation.argument.NoteArgs
import com.zennotec.gaea.ui.tag.TagValuesViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.MeasurementDetailBinding
import app.features.PulseFeatures
import javax.inject.Inject
import navigation.NavigationEventHandler
import navigation.NavigationResults
import navigator.FragmentNavigation
import app.analytics2.ScreenTrackingKt.trackScreen

@AndroidEntryPoint
class MeasurementDetailFragment : MeasurementDetailFragmentBase() {

    @Inject
    lateinit var features: PulseFeatures

    @Inject
    lateinit var pendingResults: MutableMap<String, Map<String, String?>>

    @Inject
    lateinit var analytics: Analytics

    private val measurementDetailViewModel: MeasurementDetailViewModel by viewModels()
    private val tagValuesViewModel: TagValuesViewModel by viewModels()

    // -1 when the fragment was opened without arguments
    private val measurementId: Long
        get() = arguments?.let { MeasurementDetailFragmentArgs.fromBundle(it).measurementId } ?: -1L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this flag the fragment's onCreateOptionsMenu and onOptionsItemSelected would not
        // be called.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_measurement_detail, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = MeasurementDetailBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.setViewModel(measurementDetailViewModel)
        binding.setSensorData(tagValuesViewModel)
        // The loading flag is true only when the measurement-tags feature is off.
        binding.setLoading(!features.isEnableMeasurementTags())

        // The getter parses the arguments bundle on every read, so it is read once here and both
        // view models get the same id, which is -1 when there are no arguments.
        val measurementId = measurementId
        measurementDetailViewModel.monitorMeasurement(measurementId)
        tagValuesViewModel.loadValues(measurementId)

        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // True marks the item as handled; false lets other handlers see it.
        return when (item.itemId) {
            android.R.id.home -> {
                activity?.onBackPressed()
                true
            }
            R.id.delete -> {
                measurementDetailViewModel.onDeleteClicked()
                true
            }
            else -> false
        }
    }

    override fun onResume() {
        super.onResume()
        observeNoteEvents()
        trackScreen(this, "measurement_detail", analytics)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setFragmentResultListener(NoteArgs.RESULT_KEY) { requestKey, result ->
            handleNoteResult(this, requestKey, result)
        }
    }

    private fun observeNoteEvents() {
        // onResume runs on every return to the screen, so the old observer is removed first to
        // keep one observer and handle each event once.
        measurementDetailViewModel.events.removeObservers(this)
        measurementDetailViewModel.events.observe(this) { event ->
            (event.consume() as NavigationEventHandler<Any>?)?.handle(
                FragmentNavigation(this)
            )
        }
    }

    /**
     * The request key, the result bundle and the view model's associateNoteWithMeasurement
     * reference are all handed to the NavigationResults singleton.
     */
    private fun handleNoteResult(fragment: MeasurementDetailFragment, requestKey: String, result: Bundle) {
        NavigationResults.getInstance().dispatch(
            requestKey,
            result,
            fragment.measurementDetailViewModel::associateNoteWithMeasurement
        )
    }
}
