/*
 * Shows one wizard page by binding the WizardPageResources that newInstance stored in the
 * fragment's arguments to the page layout.
 */
package com.zennotec.gaea.ui.wizard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.WizardPageFrameBinding

/** One page of the wizard: its title, message and icon. */
class WizardPageFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = WizardPageFrameBinding.inflate(inflater)
        // Reads back what newInstance stored; requireArguments throws when the fragment has no
        // arguments, as when it is built with the plain constructor.
        @Suppress("DEPRECATION")
        binding.setResources(requireArguments().getSerializable(RESOURCES) as WizardPageResources)
        return binding.root
    }

    companion object {
        private const val RESOURCES = "resources"

        fun newInstance(resources: WizardPageResources) = WizardPageFragment().apply {
            // The arguments bundle survives recreation, so the page keeps its resources.
            arguments = Bundle().apply { putSerializable(RESOURCES, resources) }
        }
    }
}
