/*
 * Shows a bottom sheet bound to a TagViewModel scoped to this fragment. Its add button closes the
 * sheet by navigating up, and save results arriving from the view model are handled while the view
 * exists.
 */
package com.zennotec.gaea.ui.tag

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.databinding.TagBinding2
import app.bluetooth.Acknowledged

class EditTagValuesFragment : EditTagValuesBottomSheetBase() {
    private val viewModel by viewModels<TagViewModel>()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // The binding uses the fragment as lifecycle owner so that LiveData expressions in the
        // layout follow tagModel.
        val binding = TagBinding2.inflate(layoutInflater, container, false).apply {
            lifecycleOwner = this@EditTagValuesFragment
            tagModel = viewModel
            addButton.setOnClickListener {
                findNavController().navigateUp()
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observer is tied to viewLifecycleOwner, so it is removed with the view. The consumed
        // value is cast to Acknowledged, and a null result skips handle.
        viewModel.saveResult.observe(viewLifecycleOwner, Observer { (it.consume() as Acknowledged?)?.handle(this) })

    }


}
