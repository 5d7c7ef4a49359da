package com.zennotec.gaea.ui.onboarding;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import javax.inject.Inject;

import dagger.android.AndroidInjection;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import com.zennotec.gaea.R;
import com.zennotec.gaea.prefs.PreferenceStore;

/**
 * The onboarding pages before the main screen (graph onboarding_navigation: OnboardingFragment, then MainActivity).
 * Hosts the Hilt onboarding fragment, so it hands out its activity component.
 */
public class OnBoardingActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    @Inject
    public PreferenceStore session;

    private ActivityComponentManager componentManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onboarding);
        session.setCompletedOnboarding(true);
    }

    @Override
    public Object generatedComponent() {
        if (componentManager == null) {
            componentManager = new ActivityComponentManager(this);
        }
        return componentManager.generatedComponent();
    }
}
