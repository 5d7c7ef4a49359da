package com.zennotec.gaea.ui.onboarding;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import javax.inject.Inject;

import dagger.android.AndroidInjection;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import com.zennotec.gaea.R;
import com.zennotec.gaea.prefs.PreferenceStore;

import app.measurement.source.UserRepository;
import model.User;

/**
 * The onboarding pages before the main screen (graph onboarding_navigation: OnboardingFragment, then MainActivity).
 * The pages count as seen on this device and for the logged-in user.
 * Hosts the Hilt onboarding fragment, so it hands out its activity component.
 */
public class OnBoardingActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    @Inject
    public PreferenceStore session;

    @Inject
    public UserRepository users;

    private ActivityComponentManager componentManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onboarding);
        session.setCompletedOnboarding(true);
        users.observeState().subscribe(user -> ((User) user).setOnboarded(true));
    }

    @Override
    public Object generatedComponent() {
        if (componentManager == null) {
            componentManager = new ActivityComponentManager(this);
        }
        return componentManager.generatedComponent();
    }
}
