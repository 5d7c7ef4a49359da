/*
 * Shows a paged list of nutrient measurement history, with a menu switch that chooses whether
 * complete legacy history is included. onCreateView inflates the list layout and enables the
 * options menu. onViewCreated then builds the adapter and starts observing history with legacy
 * history included, so the binding must exist before the adapter, and the adapter before any data
 * arrives. Both the switch and that first call go through observeHistory, which gets LiveData of
 * paging data from the view model and pushes each emission into the adapter.
 */
package com.zennotec.gaea.ui.history.measurement.nutrient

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
import androidx.paging.PagingData
import com.zennotec.gaea.R
import app.features.PulseFeatures
import com.zennotec.gaea.ui.history.measurement.MeasurementHistoryAdapter
import app.result.Result2 as MeasurementHistoryItem
import com.zennotec.gaea.ui.history.measurement.MeasurementHistoryViewModel
import com.zennotec.gaea.ui.navigation.argument.NoteArgs
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ListBinding
import historylist.MeasurementHistoryListener
import javax.inject.Inject
import app.history2.SelectionStateImpl

@AndroidEntryPoint
class MeasurementHistoryNutrientFragment : NutrientHistoryFragmentBase(),
    MeasurementHistoryListener {

    private val viewModel: MeasurementHistoryViewModel by viewModels()

    @Inject
    lateinit var pulseFeatures: PulseFeatures
    @Inject
    lateinit var multiSelectHistoryDeleteListener: SelectionStateImpl

    private lateinit var pagedHistoryItemAdapter: MeasurementHistoryAdapter
    private lateinit var binding: ListBinding
    private var historyLiveData: LiveData<PagingData<MeasurementHistoryItem>>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_history_measurement, menu)
        bindMenuSwitch(menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    private fun bindMenuSwitch(menu: Menu) {
        val actionItem = menu.findItem(R.id.switchShowCompleteLegacyHistory)
        (actionItem.actionView as SwitchCompat).also {
            // The checked state is set before the listener is attached, so restoring it does not
            // trigger a fetch.
            it.isChecked = viewModel.showAllMeasurements
            it.setOnCheckedChangeListener(::onMenuSwitchChanged)
        }
    }

    private fun onMenuSwitchChanged(button: CompoundButton, checked: Boolean) {
        observeHistory(checked)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ListBinding.inflate(inflater, container, false).also {
            it.lifecycleOwner = viewLifecycleOwner
        }
        // Without this, onCreateOptionsMenu is never called and the legacy history switch never
        // appears.
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onMeasurementClick(id: Long) {
        val action = NutrientHistoryNavigation.FACTORY.createFromId(id)
        this.findNavController().navigate(action)
    }

    override fun onNoteClick(id: Long) {
        val args = NoteArgs(id)
        NutrientHistoryNavigation.FACTORY.createFromArgs(args).also {
            findNavController().navigate(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The fragment is passed as the item listener, so item events reach the navigateToDetails
        // and navigateToNote overrides above.
        pagedHistoryItemAdapter = MeasurementHistoryAdapter(
            viewLifecycleOwner = viewLifecycleOwner,
            listener = this,
            deleteListener = multiSelectHistoryDeleteListener,
            pulseFeatures = pulseFeatures,
            createViewHolder = NutrientHistoryViewHolder.FACTORY::createViewHolder
        )
        binding.recyclerView.also {
            it.adapter = pagedHistoryItemAdapter
        }

        observeHistory(viewModel.showAllMeasurements)
    }

    private fun observeHistory(showLegacyHistory: Boolean) {
        // Each call observes a new LiveData from fetch, bound to the view lifecycle so the
        // observer is removed when the view is destroyed.
        // Observers of the previous filter choice are detached first.
        historyLiveData?.removeObservers(viewLifecycleOwner)
        historyLiveData = viewModel.fetch(showLegacyHistory).also {
            it.observe(viewLifecycleOwner, ::submitPagingData)
        }
    }

    private fun submitPagingData(data: PagingData<MeasurementHistoryItem>) {
        // Passing the view's lifecycle makes the adapter stop collecting this paging data when the
        // view goes away.
        pagedHistoryItemAdapter.submitData(viewLifecycleOwner.lifecycle, data)
    }

    companion object
}
