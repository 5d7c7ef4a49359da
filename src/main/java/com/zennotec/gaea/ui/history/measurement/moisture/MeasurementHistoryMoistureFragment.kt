/*
 * Shows moisture measurement history as a paged list and acts as the list's click listener, which
 * navigates to a measurement or a note by id. The binding is inflated in onCreateView, and
 * onViewCreated then builds the adapter and starts observing, so the adapter exists before any
 * data arrives. A switch in the options menu reloads the list with the chosen showAll flag.
 */
package com.zennotec.gaea.ui.history.measurement.moisture

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import com.zennotec.gaea.R
import com.zennotec.gaea.ui.history.measurement.MeasurementDirections
import com.zennotec.gaea.ui.history.measurement.MeasurementHistoryAdapter
import com.zennotec.gaea.ui.history.measurement.MeasurementHistoryViewModel
import com.zennotec.gaea.ui.navigation.argument.NoteArgs
import app.databinding.ListBinding
import app.features.PulseFeatures
import historylist.MeasurementHistoryListener
import app.history2.SelectionStateImpl
import javax.inject.Inject
import app.injection.HistoryNavigationDirections

class MeasurementHistoryMoistureFragment : MoistureHistoryFragmentBase(), MeasurementHistoryListener {
    @Inject
    lateinit var multiSelectHistoryDeleteListener: SelectionStateImpl

    @Inject
    lateinit var pulseFeatures: PulseFeatures

    private lateinit var binding: ListBinding
    private lateinit var pagedHistoryItemAdapter: MeasurementHistoryAdapter
    private val viewModel: MeasurementHistoryViewModel by viewModels()
    private var historyLiveData: LiveData<*>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_history, menu)
        // This must run after inflate, because only then does findItem locate the toggleFilter
        // item.
        setupFilterSwitch(menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ListBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // This makes the host call onCreateOptionsMenu, which builds the filter switch.
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onMeasurementClick(id: Long) {
        val directions = HistoryNavigationDirections.actionToMeasurement(id)
        findNavController().navigate(directions)
    }

    override fun onNoteClick(id: Long) {
        findNavController().navigate(
            HistoryNavigationDirections.toNoteFromNote(NoteArgs(noteId = id))
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is built anew for each view because it holds viewLifecycleOwner.
        pagedHistoryItemAdapter = MeasurementHistoryAdapter(
            viewLifecycleOwner = viewLifecycleOwner,
            listener = this,
            deleteListener = multiSelectHistoryDeleteListener,
            createViewHolder = MoistureViewHolder.Companion::create,
            pulseFeatures = pulseFeatures,
        )
        binding.recyclerView.adapter = pagedHistoryItemAdapter
        // The view model's current filter is asked for, so a recreated view keeps it.
        observeHistory(showAll = viewModel.showAllMeasurements)
    }

    /**
     * Each call fetches a new stream, and every emission is passed to submitData. That submission
     * is bound to the view lifecycle, so it stops when the view is destroyed.
     */
    private fun observeHistory(showAll: Boolean) {
        historyLiveData?.removeObservers(viewLifecycleOwner)
        historyLiveData = viewModel.fetch(showAll)
            .also { it.observe(viewLifecycleOwner) { pagingData ->
                pagedHistoryItemAdapter.submitData(viewLifecycleOwner.lifecycle, pagingData)
            } }
    }

    private fun setupFilterSwitch(menu: Menu) {
        (menu.findItem(R.id.toggleFilter).actionView as SwitchCompat)
            .also {
                // The checked state is set before the listener is attached, so restoring it does
                // not trigger a reload.
                it.isChecked = viewModel.showAllMeasurements
                it.setOnCheckedChangeListener(this::onFilterToggled)
            }
    }

    private fun onFilterToggled(
        @Suppress("UNUSED_PARAMETER") compoundButton: CompoundButton,
        isChecked: Boolean,
    ) {
        // The switch's checked state is passed as showAll: checked shows all measurements.
        observeHistory(showAll = isChecked)
    }

    companion object
}
