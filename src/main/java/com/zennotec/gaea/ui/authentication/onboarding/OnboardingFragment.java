/*
 * Shows onboarding as a tabbed ViewPager filled by OnboardingPagerAdapter, where the previous and
 * next buttons and the system back action move one page at a time. Back from the first page hands
 * control to the activity, and next on the last page navigates to main and finishes the host
 * activity. viewPager and pagerAdapter are set in onCreateView, which must run before any listener
 * fires.
 */
package com.zennotec.gaea.ui.authentication.onboarding;

import app.databinding.TabPagerBinding;

import onboarding.OnboardingPagerAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.FragmentKt;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import kotlin.Unit;

public final class OnboardingFragment extends HiltOnboardingFragment {
    public OnboardingFragment() {
    }

    private ViewPager viewPager;
    private OnboardingPagerAdapter pagerAdapter;


    //	Pager
    private void goToPreviousPage() {
        // Page 0 has nothing before it, so back is passed to the activity instead.
        if (viewPager.getCurrentItem() == 0) {
            this.requireActivity().onBackPressed();
        } else {
            viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
        }
    }

    private void goToNextPage() {
        int currentItem = viewPager.getCurrentItem();
        // Example: with 3 pages the last index is 2, so next on page 2 navigates away instead of
        // moving to 3.
        if (currentItem == pagerAdapter.getCount() - 1) {
            navigateToMain();
        } else {
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
        }
    } // goToNextPage

    private void navigateToMain() {
        NavController navController = FragmentKt.findNavController(this);

        NavDirections directions = OnboardingFragmentDirections.Companion.actionToMain();

        navController.navigate(directions);

        // The host activity is finished right after the navigate request, so this activity closes
        // once the main destination is requested.
        this.requireActivity().finish();
    }

    //    Listeners
    private static void onPreviousClicked(OnboardingFragment fragment, View view) {
        fragment.goToPreviousPage();
    }

    private static void onNextClicked(OnboardingFragment fragment, View view) {
        fragment.goToNextPage();
    }

    private static Unit handleBackPressed(OnboardingFragment fragment, OnBackPressedCallback callback) {
        // On the first page the activity's own back follows, which would call this callback again
        callback.setEnabled(fragment.viewPager.getCurrentItem() != 0);
        fragment.goToPreviousPage();
        return Unit.INSTANCE;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TabPagerBinding binding = TabPagerBinding.inflate(inflater, container, false);

        //  pager adapter
        this.viewPager = binding.pager;
        FragmentManager childFragmentManager = this.getChildFragmentManager();
        this.pagerAdapter = new OnboardingPagerAdapter(childFragmentManager);
        viewPager.setAdapter(pagerAdapter);

        TabLayout tabLayout = binding.tabs;
        // Creates one tab per adapter page and keeps the selected tab and the pager position in
        // step.
        tabLayout.setupWithViewPager(viewPager);

        // Captured by the listener lambdas, which call the static helpers with it.
        OnboardingFragment fragment = this;
        binding.firstButton
                .setOnClickListener(view -> OnboardingFragment.onPreviousClicked(fragment, view));
        binding.secondButton
                .setOnClickListener(view -> OnboardingFragment.onNextClicked(fragment, view));

        OnBackPressedDispatcher dispatcher = this.requireActivity().getOnBackPressedDispatcher();
        // Because the callback is bound to the view lifecycle, it is removed when the view is
        // destroyed, so a recreated view does not leave an extra callback; true starts it enabled.
        OnBackPressedDispatcherKt.addCallback(dispatcher, this.getViewLifecycleOwner(), true,
                callback -> handleBackPressed(fragment, callback));

        View root = binding.getRoot();
        return root;
    }
}
