/*
 * Hosts a tabbed history screen: a ViewPager2 whose pages come from the fixed historyTabs list,
 * with each tab's appearance set by its tab info through TabLayoutMediator. The page the user last
 * viewed is written to shared preferences on every page change and restored when the view is
 * built. The view model's selection count drives a contextual action mode: it opens when the count
 * becomes non-zero, its title follows the count, and it closes when the count drops to zero.
 * Delete actions in that mode go through a confirmation dialog before reaching the view model, and
 * the floating button navigates to the note-adding screen.
 */
package com.zennotec.gaea.ui.history

import analytics.Analytics
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ActionMode
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.zennotec.gaea.R
import com.zennotec.gaea.ui.navigation.argument.NoteArgs
import com.zennotec.gaea.utility.preferences.PreferenceInt
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.HistoryBinding
import app.dialog.DialogBuilder
import javax.inject.Inject
import app.history.tabs.HistoryPagerAdapter
import app.history.tabs.MeasurementTabInfo
import app.history.tabs.MoistureTabInfo
import app.history.tabs.NoteTabInfo
import app.history.tabs.NutrientTabInfo
import app.history.tabs.TemperatureTabInfo
import app.analytics2.ScreenTrackingKt.trackScreen

@AndroidEntryPoint
class HistoryFragment : InjectableHistoryFragment(), ActionMode.Callback {

    private var actionMode: ActionMode? = null
    private lateinit var historyAdapter: HistoryPagerAdapter

    @Inject
    lateinit var analytics: Analytics

    /**
     * List order is the page order, and selectedPage stores a position in it, so reordering these
     * entries changes which tab a saved preference reopens; the default resolves to index 3, the
     * measurement entry.
     */
    private val historyTabs = listOf(
        NutrientTabInfo(),
        MoistureTabInfo(),
        TemperatureTabInfo(),
        MeasurementTabInfo(),
        NoteTabInfo(),
    )

    // Opens on the measurement tab until the user picks another one
    private var selectedPage: Int by PreferenceInt(
        "historyList",
        historyTabs.indexOfFirst { it is MeasurementTabInfo },
        { preferences!! }
    )

    /**
     * Every selected position goes straight into the preference, so the stored page outlives the
     * fragment and its view.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            selectedPage = position
        }
    }

    /**
     * Looked up through the activity on each access, so it is null while the fragment has no
     * activity.
     */
    private val preferences: SharedPreferences?
        get() = activity?.getSharedPreferences(
            "com.zennotec.gaea.user.settings",
            Context.MODE_PRIVATE
        )

    private val viewModel: HistoryViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Built fresh for each new view and must exist before setupPager assigns it to the pager.
        historyAdapter = HistoryPagerAdapter(this, historyTabs)
        return HistoryBinding.inflate(inflater, parent, false)
            .apply {
                setViewModel(this@HistoryFragment.viewModel)
            }
            .run {
                setupPager(this)
                actionButton.setOnClickListener(noteClickListener)
                root
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.getCount()
            .observe(viewLifecycleOwner) { count: Int? ->
                if (count != 0) {
                    // Reuses an open mode so later count changes only update its title;
                    // onDestroyActionMode resets this to null, letting the next non-zero count
                    // start a new mode.
                    if (actionMode == null) {
                        actionMode = (activity as AppCompatActivity)
                            .startSupportActionMode(this)
                    }
                    actionMode?.title = count.toString()
                } else {
                    // Finishing the mode triggers onDestroyActionMode, which clears the selection
                    // and drops the reference.
                    actionMode?.finish()
                }
            }
    }

    override fun onPause() {
        super.onPause()
        // Screen tracking is sent when the fragment pauses, as the user leaves or backgrounds the
        // screen.
        trackScreen(this, "history_list", analytics)
    }

    // Action Mode Callbacks
    override fun onDestroyActionMode(mode: ActionMode?) {
        // Ending the mode by back press or its close button also drops the selection, keeping the
        // count and the mode in step.
        viewModel.clearSelection()
        this.actionMode = null
    }

    override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        mode?.menuInflater?.inflate(R.menu.menu_history_group, menu)
        return true
    }

    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        mode?.title = viewModel.getCount().value.toString()
        return false
    }

    /**
     * The delete items keep the mode open while the confirmation dialog shows; any other item
     * finishes the mode, and its destroy callback clears the selection.
     */
    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.delete -> {
                confirmDeleteSelected()
                return true
            }
            R.id.deleteAll -> {
                confirmDeleteAll()
                return true
            }
            else -> {
                mode.finish()
                return false
            }
        }
    }
    // End Action Mode Callbacks

    private fun deleteAll() {
        // The selection is cleared as soon as the asynchronous delete is subscribed, not when it
        // completes.
        viewModel.deleteAll()
        clearSelection()
    }

    private fun deleteSelected() {
        // The view model reads the selection before starting the request, so the clear that
        // follows does not change what gets deleted.
        viewModel.deleteSelected()
        clearSelection()
    }

    private fun clearSelection() {
        viewModel.clearSelection()
    }

    private fun confirmDeleteSelected() {
        showConfirmDialog(R.string.label_confirm_delete_selected) { deleteSelected() }
    }

    private fun confirmDeleteAll() {
        showConfirmDialog(R.string.label_confirm_delete_all) { deleteAll() }
    }

    /**
     * A new lambda is built on each access; it navigates with a default-constructed NoteArgs.
     */
    private val noteClickListener: (View) -> Unit
        get() = {
            val destination = HistoryDirections.Default.toDirections(NoteArgs())
            findNavController().navigate(destination)
        }

    private fun setupPager(historyBinding: HistoryBinding) {
        historyBinding.viewPager.adapter = historyAdapter
        // Tab positions match historyTabs indices one to one, so each position asks the matching
        // tab info to configure its tab.
        TabLayoutMediator(historyBinding.tabs, historyBinding.viewPager) { tab, position ->
            historyTabs[position].configureTab(tab)
        }
            .attach()
        // Registered before setCurrentItem, so restoring the page writes the same value back;
        // passing false jumps without animation so the saved page shows at once.
        historyBinding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
        historyBinding.viewPager.setCurrentItem(selectedPage, false)
    }

    /**
     * The handler runs only from the button labelled label_delete; the action mode stays open
     * until the count reaches zero.
     */
    private fun showConfirmDialog(titleLabel: Int, deleteHandler: () -> Unit) {
        DialogBuilder(requireContext())
            .setMessageId(titleLabel)
            .setNegativeButton(R.string.label_delete) { _, _ ->
                deleteHandler()
            }
            .show2()
    }
}
