/*
 * Shows the note entries of the history with the shared measurement history adapter and view
 * model. The view is inflated in onCreateView and the list is wired up in onViewCreated. There,
 * the paged history is filtered so that item rows keep only notes, while every entry that isn't a
 * Result2.Item passes through unchanged. Taps become navigation: measurements open the measurement
 * screen and notes open the note screen, each by id.
 */
package com.zennotec.gaea.ui.history.note

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.paging.filter
import app.databinding.ListBinding
import app.features.PulseFeatures
import app.history2.SelectionStateImpl
import app.injection.HistoryNavigationDirections
import app.result.Result2
import com.zennotec.gaea.ui.history.measurement.HistoryItem
import com.zennotec.gaea.ui.history.measurement.MeasurementHistoryAdapter
import com.zennotec.gaea.ui.history.measurement.MeasurementHistoryViewModel
import com.zennotec.gaea.ui.history.measurement.MeasurementViewHolder2
import com.zennotec.gaea.ui.navigation.argument.NoteArgs
import historylist.MeasurementHistoryListener
import javax.inject.Inject

/** The history's note tab: the notes of the history under their day headers; a tap opens the note. */
class NoteHistoryFragment : NoteHistoryFragmentBase(), MeasurementHistoryListener {
    @Inject
    lateinit var multiSelectHistoryDeleteListener: SelectionStateImpl

    @Inject
    lateinit var pulseFeatures: PulseFeatures

    private lateinit var binding: ListBinding
    /**
     * viewModels() scopes the model to this fragment and creates it lazily, on first use in
     * onViewCreated.
     */
    private val viewModel: MeasurementHistoryViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The lateinit binding is set here, so touching it before onCreateView would throw.
        binding = ListBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The injected selection state serves as the adapter's delete listener, and rows are built
        // by MeasurementViewHolder2's factory.
        val adapter = MeasurementHistoryAdapter(
            viewLifecycleOwner = viewLifecycleOwner,
            listener = this,
            deleteListener = multiSelectHistoryDeleteListener,
            pulseFeatures = pulseFeatures,
            createViewHolder = MeasurementViewHolder2.Companion::create
        )
        binding.recyclerView.adapter = adapter
        // Observed with the view lifecycle, so no paging data arrives after the view is gone. The
        // filter turns a page of [note item, measurement item, non-item] into [note item,
        // non-item].
        viewModel.fetch(true).observe(viewLifecycleOwner) { pagingData ->
            adapter.submitData(viewLifecycleOwner.lifecycle, pagingData.filter { it !is Result2.Item || it.data is HistoryItem.HistoryNote })
        }
    }

    override fun onMeasurementClick(measurementId: Long) {
        // Measurement taps use the history graph's shared action, while note taps go through this
        // tab's own navigation factory with the note's id.
        findNavController().navigate(HistoryNavigationDirections.actionToMeasurement(measurementId))
    }

    override fun onNoteClick(id: Long) {
        findNavController().navigate(NoteHistoryNavigation.FACTORY.createFromArgs(NoteArgs(id)))
    }
}
