/*
 * Shows a wizard as a ViewPager2 with one page fragment per entry in the navigation argument's
 * page resources, plus a previous button and a next-or-dismiss button. Button clicks and back
 * presses move the pager by one page. Going back from the first page, or forward from the last,
 * navigates up and leaves the wizard. Each page change reaches updateNavigation through the
 * registered callback, which shows or hides the previous button and switches the second button's
 * label.
 */
package com.zennotec.gaea.ui.wizard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.databinding.PagerButtonsBinding
import args.WizardArgs
import com.zennotec.gaea.R

class WizardFragment : Fragment() {

    private val navArgs: WizardArgs by navArgs()

    private lateinit var binding: PagerButtonsBinding
    private lateinit var adapter: WizardPagerAdapter

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            updateNavigation(position)
        }
    }

    private inner class WizardPagerAdapter(fragment: Fragment, private val items: List<WizardPageResources>)
        : FragmentStateAdapter(fragment) {

        /**
         * Index of the final page, used by both the next button and the label logic; it is -1 when
         * there are no pages.
         */
        val lastIndex: Int
            get() = itemCount - 1

        override fun getItemCount(): Int {
            return items.size
        }

        override fun createFragment(position: Int): Fragment {
            return WizardPageFragment.newInstance(items[position])
        }
    }

    private fun navigateBack() {
        findNavController().navigateUp()
    }

    private fun onPreviousClicked() {
        if (binding.pager.currentItem == 0) {
            navigateBack()
        } else {
            binding.pager.currentItem = binding.pager.currentItem - 1
        }
    }

    private fun onNextClicked() {
        // On the last page the second button reads dismiss, so clicking it leaves the wizard
        // instead of advancing.
        if (binding.pager.currentItem == adapter.lastIndex) {
            navigateBack()
        } else {
            binding.pager.currentItem = binding.pager.currentItem + 1
        }
    }

    private fun updateButtons(previousVisibility: Int, nextTextId: Int) {
        binding.firstButton.visibility = previousVisibility
        binding.secondButton.setText(nextTextId)
    }

    private fun updateNavigation(position: Int) {
        // A single page hides the previous button and offers only dismiss. Otherwise, with three
        // pages, positions 0 and 1 show next and position 2 shows dismiss.
        if (navArgs.pageResources.size == 1) {
            updateButtons(View.GONE, R.string.dismiss)
        } else if (position < adapter.lastIndex) {
            updateButtons(View.VISIBLE, R.string.next)
        } else {
            updateButtons(View.VISIBLE, R.string.dismiss)
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View {
        binding = PagerButtonsBinding.inflate(layoutInflater, container, false)

        adapter = WizardPagerAdapter(this, navArgs.pageResources.toList())
        binding.pager.adapter = adapter
        binding.pager.registerOnPageChangeCallback(pageChangeCallback)

        binding.firstButton.setOnClickListener { onPreviousClicked() }
        binding.secondButton.setOnClickListener { onNextClicked() }
        // Sets the buttons for page 0 as soon as the view is built.
        updateNavigation(0)

        // Back press steps to the previous page, leaving the wizard from the first one
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { onPreviousClicked() }

        return binding.root
    }
}
