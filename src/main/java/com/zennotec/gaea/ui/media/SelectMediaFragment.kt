/*
 * Shows the media list from SelectMediaViewModel in a recycler view and lets the user start
 * calibration. The nav arguments fromCalibration and fromOptions choose between a default mode and
 * an opened-from-elsewhere mode, which differ in title, menu, collapsed state and floating label.
 * The view model feeds the adapter, provides the list for the current mode, and emits navigation
 * events that send the user back up.
 */
package com.zennotec.gaea.ui.media

import analytics.Analytics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.zennotec.gaea.R

import dagger.hilt.android.AndroidEntryPoint

import app.databinding.ListWithFabBindingBase as FragmentSelectMediaBinding

import javax.inject.Inject

import navargs.SelectMediaFragmentArgs

import app.analytics2.ScreenTrackingKt.trackScreen
import navigation.FragmentNavigator

/**
 * Fragment that allows the user to select which media are currently calibrated.
*/
@AndroidEntryPoint
class SelectMediaFragment : SelectMediaFragmentBase() {
    private val navArgs: SelectMediaFragmentArgs by navArgs()

    private val viewModel: SelectMediaViewModel by viewModels()

    @Inject lateinit var analytics: Analytics

    /**
     * Sets the activity title depending on how this fragment was opened.
     *
     */
    private fun updateTitle() {
        // Only fromOptions changes the title; fromCalibration alone still shows the
        // calibrated-media title.
        val title = if (navArgs.fromOptions) R.string.title_options else R.string.calibrated_media
        requireActivity().setTitle(getString(title))
    }

    /**
     * Navigates to the calibration screen.
     *
     * @param fromOptions Whether the navigation was started from the options menu
     */
    private fun navigateToCalibration(fromOptions: Boolean) {
        // Passes fromOptions on to the calibration destination.
        findNavController().navigate(
                SelectMediaFragmentDirections.startCalibration(fromOptions)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu would never be invoked.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The calibration menu item exists only in default mode, when neither flag is set.
        if (!(navArgs.fromCalibration || navArgs.fromOptions)) {
            inflater.inflate(R.menu.top_app_bar_menu, menu)
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        updateTitle()

        val binding = FragmentSelectMediaBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this

        val mediaAdapter = MediaListAdapter(viewModel)
        binding.recyclerView.adapter = mediaAdapter

        // The list depends on both flags. A null list is ignored, so the adapter keeps showing its
        // previous content.
        viewModel.mediaLiveDataFor(navArgs.fromCalibration, navArgs.fromOptions).observe(viewLifecycleOwner, Observer { list ->
            if (list != null) {
                mediaAdapter.submitList(list)
            }
        })

        // The layout is collapsed only in default mode, while the floating label is shown only in
        // the other mode. Both the button and the label start calibration with fromOptions false.
        binding.setCollapsed(!(navArgs.fromCalibration || navArgs.fromOptions))
        binding.floatingButton.setOnClickListener { navigateToCalibration(false) }
        val floatingLabel = binding.root.findViewById<View>(R.id.floatingLabel)
        floatingLabel.visibility = if (navArgs.fromCalibration || navArgs.fromOptions) View.VISIBLE else View.GONE
        floatingLabel.setOnClickListener { navigateToCalibration(false) }

        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_launch_calibration) {
            // Only the menu item starts calibration with fromOptions true.
            navigateToCalibration(true)
            return true
        }

        return false
    }

    override fun onResume() {
        super.onResume()
        trackScreen(this, "calibrated_media", analytics)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each event is consumed and cast to a FragmentNavigator. If it yields null, nothing
        // happens; otherwise it navigates up from this fragment.
        viewModel.mediaLiveData.observe(viewLifecycleOwner, Observer { event ->
            (event.consume() as FragmentNavigator?)?.navigateUp(this)
        })
    }
}
