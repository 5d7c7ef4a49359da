/*
 * Shows a paged measurement history list with a menu switch that chooses whether notes are
 * included. Once the view exists, the adapter is built from the injected selection state and
 * features, and each paging emission from the view model is handed to it. The menu switch starts
 * from the view model's flag, and each flip asks for the stream again with the new value. Taps on
 * rows arrive through the listener interface and become navigation actions.
 */
package com.zennotec.gaea.ui.history.measurement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import androidx.paging.PagingData
import com.zennotec.gaea.R
import app.features.PulseFeatures
import com.zennotec.gaea.ui.navigation.argument.NoteArgs
import app.databinding.ListBinding
import javax.inject.Inject
import historylist.MeasurementHistoryListener
import app.result.Result2
import app.history2.SelectionStateImpl
import app.injection.HistoryNavigationDirections

class MeasurementHistoryFragment : InjectableMeasurementFragment(),
    MeasurementHistoryListener {

    @Inject
    lateinit var pulseFeatures: PulseFeatures

    @Inject
    lateinit var multiSelectHistoryDeleteListener: SelectionStateImpl

    private val viewModel: MeasurementHistoryViewModel by viewModels()

    private lateinit var binding: ListBinding
    private lateinit var pagedHistoryItemAdapter: MeasurementHistoryAdapter
    private var historyStream: LiveData<*>? = null

    companion object {}

    override fun onMeasurementClick(deviceId: Long) {
        findNavController().navigate(HistoryNavigationDirections.actionToMeasurement(deviceId))
    }

    override fun onNoteClick(id: Long) {
        val direction = HistoryNavigationDirections.toNoteFromNote(NoteArgs(id))
        findNavController().navigate(direction)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ListBinding.inflate(inflater, container, false)
        // Ties data-binding updates to the view lifecycle rather than the fragment's, so they stop
        // when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        // Without this, onCreateOptionsMenu is never called and the history switch never appears.
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Built here rather than in onCreate because it needs viewLifecycleOwner, which exists
        // only once the view has been created.
        pagedHistoryItemAdapter = MeasurementHistoryAdapter(
            viewLifecycleOwner = viewLifecycleOwner,
            listener = this,
            deleteListener = multiSelectHistoryDeleteListener,
            pulseFeatures = pulseFeatures,
            createViewHolder = MeasurementViewHolder2.Companion::create
        )
        binding.recyclerView.adapter = pagedHistoryItemAdapter
        // Passing the view model's current flag returns its cached stream, so a
        // recreated view does not restart paging.
        observeHistory(showAllMeasurements = viewModel.showAllMeasurements)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.history_toggle, menu)
        bindHistoryToggle(menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    private fun observeHistory(showAllMeasurements: Boolean) {
        historyStream?.removeObservers(viewLifecycleOwner)
        historyStream = viewModel.fetch(showAllMeasurements).also { stream ->
            stream.observe(viewLifecycleOwner) { pagingData ->
                submitPagedData(pagingData)
            }
        }
    }

    private fun submitPagedData(data: PagingData<Result2>) {
        // Paging collects this snapshot in the given lifecycle's scope, so collection stops when
        // the view lifecycle is destroyed.
        viewLifecycleOwner.lifecycle.let { lifecycle ->
            pagedHistoryItemAdapter.submitData(
                lifecycle = lifecycle,
                pagingData = data
            )
        }
    }

    private fun bindHistoryToggle(menu: Menu) {
        val historyToggleItem = menu.findItem(R.id.switch_toggle_history)
        // This cast succeeds only when the menu item's action view is a SwitchCompat; any other
        // view throws ClassCastException.
        val historyToggleSwitch = historyToggleItem.actionView as SwitchCompat
        historyToggleSwitch.isChecked = viewModel.showAllMeasurements
        historyToggleSwitch.setOnCheckedChangeListener { _, isShowAllMeasurements ->
            observeHistory(isShowAllMeasurements)
        }
    }

}
