/*
 * Shows one onboarding item by binding it to an inflated layout. The item travels in the
 * fragment's arguments, so a recreated page keeps it.
 */
package onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.databinding.OnBoardingItemBinding;

import com.zennotec.gaea.ui.authentication.onboarding.OnBoardingItem;

/** One onboarding page: its title, text and picture. */
public final class OnboardingPageFragment extends Fragment {
    private static final String ARG_ITEM = "item";

    /**
     * Build pages through here: onCreateView reads the item from the arguments this sets, and
     * requireArguments throws without them.
     */
    static OnboardingPageFragment newInstance(OnBoardingItem item) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_ITEM, item);
        OnboardingPageFragment fragment = new OnboardingPageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached here; the container attaches the returned root itself.
        OnBoardingItemBinding binding = OnBoardingItemBinding.inflate(inflater, container, false);
        binding.setItem(requireArguments().getParcelable(ARG_ITEM));
        return binding.getRoot();
    }
}
