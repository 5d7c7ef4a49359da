/*
 * Shows a paged history list of temperature measurements and lets the user switch between two
 * fetch modes of the view model through a switch in the options menu. onCreateView must run first,
 * because onViewCreated reads the binding it creates when attaching the adapter. The adapter is
 * built with the injected selection and feature objects. observeHistory swaps the observed
 * LiveData and passes each emitted value to that adapter. Row and note clicks navigate through
 * TemperatureHistoryNavigation.FACTORY.
 */
package com.zennotec.gaea.ui.history.measurement.temperature

import app.history2.SelectionStateImpl as MultiSelectHistoryDeleteListener
import historylist.MeasurementHistoryListener
import app.features.PulseFeatures

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController

import app.databinding.ListBinding

import com.zennotec.gaea.R
import com.zennotec.gaea.ui.history.measurement.MeasurementHistoryViewModel
import com.zennotec.gaea.ui.history.measurement.MeasurementHistoryAdapter as PagedHistoryItemAdapter
import com.zennotec.gaea.ui.navigation.argument.NoteArgs

import javax.inject.Inject

class MeasurementHistoryTemperatureFragment : TemperatureHistoryFragmentBase(),
    MeasurementHistoryListener {
    private val viewModel: MeasurementHistoryViewModel by viewModels()
    private lateinit var binding: ListBinding
    private lateinit var pagedHistoryItemAdapter: PagedHistoryItemAdapter
    /**
     * Holds the source currently observed so observeHistory can detach it before subscribing to
     * another; it is null until the first call.
     */
    private var historyLiveData: LiveData<*>? = null

    @Inject
    lateinit var multiSelectHistoryDeleteListener: MultiSelectHistoryDeleteListener

    @Inject
    lateinit var pulseFeatures: PulseFeatures

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        pagedHistoryItemAdapter = PagedHistoryItemAdapter(
            viewLifecycleOwner,
            this,
            multiSelectHistoryDeleteListener,
            pulseFeatures,
            TemperatureHistoryViewHolder.FACTORY::createViewHolder
        )

        binding.recyclerView.adapter = pagedHistoryItemAdapter

        // Starts from the same showAllMeasurements value that the menu switch reads, so the list
        // and the switch agree on first display.
        observeHistory(viewModel.showAllMeasurements)
    }

    private fun observeHistory(showAll: Boolean) {
        // Without this, each toggle would leave the old source observed, and both sources would
        // keep submitting data to one adapter.
        historyLiveData?.removeObservers(viewLifecycleOwner)
        val liveData = viewModel.fetch(showAll)
        historyLiveData = liveData
        liveData.observe(viewLifecycleOwner) {
            // Each emission replaces the adapter's content and is scoped to the view lifecycle
            // rather than the fragment's.
            pagedHistoryItemAdapter.submitData(viewLifecycleOwner.lifecycle, it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is assigned here, before onViewCreated uses binding.recyclerView.
        binding = ListBinding.inflate(inflater, container, false)

        binding.lifecycleOwner = viewLifecycleOwner

        // Without this, onCreateOptionsMenu is not called and the filter switch never appears.
        setHasOptionsMenu(true)

        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_history, menu)

        bindMenuSwitch(menu)

        super.onCreateOptionsMenu(menu, inflater)
    }

    private fun bindMenuSwitch(menu: Menu) {
        val switchItem: MenuItem = menu.findItem(R.id.toggleFilter)

        // The toggleFilter item's action view must be a SwitchCompat, or this cast throws.
        val switch: SwitchCompat = switchItem.actionView as SwitchCompat
        switch.isChecked = viewModel.showAllMeasurements

        // Checking the switch calls observeHistory(true), which observes fetch(true); unchecking
        // it observes fetch(false).
        switch.setOnCheckedChangeListener { _, b ->
            observeHistory(b)
        }
    }

    override fun onMeasurementClick(measurementId: Long) {
        // Builds the detail destination from the row's measurement id.
        findNavController().navigate(
            TemperatureHistoryNavigation.FACTORY.createFromId(measurementId)
        )
    }

    override fun onNoteClick(measurementId: Long) {
        // Wraps the id in NoteArgs for the note destination.
        findNavController().navigate(
            TemperatureHistoryNavigation.FACTORY.createFromArgs(NoteArgs(measurementId))
        )
    }

    companion object
}
