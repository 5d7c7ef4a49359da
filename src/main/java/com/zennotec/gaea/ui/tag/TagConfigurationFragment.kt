/*
 * Shows the tag configuration screen with a save menu item whose visibility follows the view
 * model's configuration flag. Each change of configuration invalidates the menu, which reruns
 * onPrepareOptionsMenu to show or hide save. Choosing save calls saveConfiguration. Its outcome
 * comes back through saveResult and is handled here.
 */
package com.zennotec.gaea.ui.tag

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.zennotec.gaea.R
import app.databinding.TagBinding
import app.bluetooth.Acknowledged

class TagConfigurationFragment : TagConfigurationFragmentBase() {
    private val viewModel by viewModels<TagViewModel>()

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.add_tag, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        // This must be set before the menu is built. Without it, onCreateOptionsMenu and
        // onPrepareOptionsMenu are not called for this fragment.
        setHasOptionsMenu(true)
        val binding = TagBinding.inflate(layoutInflater, container, false).apply {
            viewModel = this@TagConfigurationFragment.viewModel
            lifecycleOwner = this@TagConfigurationFragment
        }
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.save_config -> {
                viewModel.saveConfiguration();
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Only a true value shows save. A false value, or a null before the first emission, hides
        // it.
        menu.findItem(R.id.save_config).isVisible = viewModel.configuration.value == true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.configuration.observe(viewLifecycleOwner, Observer {
            requireActivity().invalidateOptionsMenu()
        });

        // A null consumed value skips handle.
        viewModel.saveResult.observe(viewLifecycleOwner, Observer { (it.consume() as Acknowledged?)?.handle(this) })
    }


}
