/*
 * Runs the Pulse measurement screen. On create it embeds a device-status child fragment, then
 * inflates a data-bound layout tied to a measurement view model and a tag view model, and starts
 * monitoring the device. While the fragment is started, it observes two event streams from the
 * measurement view model: one goes to issue display and the other to navigation handlers. It also
 * registers a receiver for new-measurement broadcasts, and onStop undoes both. Note results that
 * come back under NoteArgs.RESULT_KEY are dispatched so the note is attached to the measurement.
 */
package com.zennotec.gaea.ui.measurement.measure

import android.content.Context
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.databinding.MainFragmentBinding
import com.zennotec.gaea.R
import com.zennotec.gaea.domain.device.entity.DeviceType
import com.zennotec.gaea.ui.navigation.argument.NoteArgs
import com.zennotec.gaea.ui.status.DeviceStatusFragment
import com.zennotec.gaea.ui.tag.TagViewModel
import app.dialog.BluetoothEvent
import app.features.PulseFeatures
import app.injection.HistoryNavigationDirections
import javax.inject.Inject
import issue.IssueMessage
import livestate.LiveStateNavigator
import analytics.Analytics
import navigation.NavigationEventHandler
import navigation.NavigationResults
import app.notify.ClearResultReceiver
import androidx.fragment.app.setFragmentResultListener
import app.analytics2.ScreenTrackingKt.trackScreen

class MeasureFragment : InjectableMeasureFragment() {
    private val measureViewModel by viewModels<MeasureViewModel>()

    private val tagViewModel by viewModels<TagViewModel>()

    /**
     * Kept as a field so that the instance registered in onStart is the same one unregistered in
     * onStop.
     */
    private val measureReceiver = ClearResultReceiver()

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var features: PulseFeatures

    @Inject
    @JvmField
    var pendingValues: Map<String, Double?>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Replace swaps out any fragment already in the device_status container rather than
        // stacking a second one on top.
        childFragmentManager.beginTransaction()
            .replace(R.id.device_status, DeviceStatusFragment())
            .commit()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = MainFragmentBinding.inflate(inflater, container, false)
        binding.run {
            // Setting the lifecycle owner lets LiveData expressions in the layout refresh while
            // the view is alive.
            lifecycleOwner = this@MeasureFragment
            setMeasureViewModel(this@MeasureFragment.measureViewModel)
            setTagViewModel(this@MeasureFragment.tagViewModel)
            // The feature flag decides whether the tag section is shown.
            setShouldShow(features.isEnableMeasurementTags())
            mediaButton.setOnClickListener { view: View ->
                navigateToDestination(
                    view
                )
            }
            tagsBinding.actionButton.setOnClickListener { MeasureNavigator(this@MeasureFragment).navigateToConfirmation() }
        }
        // Monitoring starts each time a view is created, including when the fragment is re-shown
        // from the back stack.
        measureViewModel.startMonitoring(DeviceType.Pulse)
        return binding.root
    }

    override fun onStop() {
        super.onStop()
        // Observers are added again on every onStart, so they are removed here to keep a single
        // observer per stream.
        measureViewModel.getBluetoothEvents().removeObservers(this)
        measureViewModel.getEventLiveData().removeObservers(this)
        context?.unregisterReceiver(this.measureReceiver)
    }

    override fun onStart() {
        super.onStart()
        observeMeasurementState()
        observeLiveState()
        registerMeasurementReceiver()
        trackScreen(this, "measure", analytics)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFragmentResultListener(NoteArgs.RESULT_KEY) { key: String, bundle: Bundle ->
            onFragmentResult(
                key,
                bundle
            )
        }
    }

    // Private Functions
    private fun handleLiveState(event: BluetoothEvent) {
        (event.consume() as IssueMessage?)?.let(LiveStateNavigator(this)::showIssue)
    }

    /**
     * The event's consumed payload is cast to a navigation handler and run against a fresh
     * navigator. A null payload skips navigation.
     */
    private fun handleMeasurementState(event: BluetoothEvent) {
        (event.consume() as NavigationEventHandler<Any>?)?.handle(MeasureNavigator(this))
    }

    private fun navigateToDestination(view: View) {
        findNavController().navigate(HistoryNavigationDirections.toConfiguration())
    }

    private fun observeLiveState() {
        measureViewModel.getBluetoothEvents().observe(this, this::handleLiveState)
    }

    private fun observeMeasurementState() {
        measureViewModel.getEventLiveData().observe(this, this::handleMeasurementState)
    }

    private fun onFragmentResult(key: String, bundle: Bundle) {
        // The result is forwarded by key, with associateNoteWithMeasurement as the callback that
        // receives it.
        NavigationResults.getInstance().dispatch(key, bundle, measureViewModel::associateNoteWithMeasurement)
    }

    private fun registerMeasurementReceiver() {
        val intentFilter =
            IntentFilter("com.zennotec.gaea.HANDLE_NEW_MEASUREMENTS")
        // For ordered broadcasts, receivers with a higher priority get the intent before those
        // with a lower one.
        intentFilter.priority = 10
        // RECEIVER_NOT_EXPORTED exists from API 33 and stops other apps from delivering to this
        // receiver. Older versions use the two-argument call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context?.registerReceiver(
                this.measureReceiver,
                intentFilter,
                Context.RECEIVER_NOT_EXPORTED
            )
        } else {
            context?.registerReceiver(this.measureReceiver, intentFilter)
        }
    }
}
