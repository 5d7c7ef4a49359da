/*
 * Feeds a view pager three fixed onboarding pages, each built from a title, a subtitle and an
 * image resource. getCount follows the item list, and getItem builds a new page fragment for the
 * position the pager asks for.
 */
package onboarding;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zennotec.gaea.R;
import com.zennotec.gaea.ui.authentication.onboarding.OnBoardingItem;

import java.util.Arrays;
import java.util.List;

/** The onboarding pages, one fragment each. */
public final class OnboardingPagerAdapter extends FragmentPagerAdapter {
    private final List<OnBoardingItem> items = Arrays.asList(
            new OnBoardingItem(R.string.onboarding_title_1, R.string.onboarding_subtitle_1, R.drawable.onboarding_1, null),
            new OnBoardingItem(R.string.onboarding_title_2, R.string.onboarding_subtitle_2, R.drawable.onboarding_2, null),
            new OnBoardingItem(R.string.onboarding_title_3, R.string.onboarding_subtitle_3, R.drawable.onboarding_3, null));

    public OnboardingPagerAdapter(FragmentManager fragmentManager) {
        // Only the page on screen is resumed; the pager holds the other pages' fragments at the
        // started state.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Position must be 0 to 2; any other value makes the list throw.
        return OnboardingPageFragment.newInstance(items.get(position));
    }
}
