package onboarding;

import com.zennotec.gaea.ui.authentication.onboarding.OnboardingFragment;

/** Injects the onboarding screen (its Hilt base casts the fragment's component to this). */
public interface OnboardingFragmentComponent {
    void injectOnboardingFragment(OnboardingFragment fragment);
}
