/*
 * Startup screen that schedules a routing step when created and then hands off to the next screen
 * with a fade, finishing itself. Onboarded users go to the main screen and others to onboarding,
 * while navigateToWelcome leads to the welcome screen instead.
 */
package com.zennotec.gaea.ui.splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import androidx.appcompat.app.AppCompatActivity;

import javax.inject.Inject;

import dagger.android.AndroidInjection;

import com.zennotec.gaea.prefs.AppPreferences;
import com.zennotec.gaea.prefs.PreferenceStore;
import com.zennotec.gaea.ui.main.MainActivity;
import com.zennotec.gaea.ui.onboarding.OnBoardingActivity;
import com.zennotec.gaea.ui.welcome.WelcomeActivity;

public class SplashActivity extends AppCompatActivity {
    @Inject
    PreferenceStore session;

    @Inject
    AppPreferences preferences;

    private void navigateTo(Class<?> cls) {
        Intent i = new Intent(SplashActivity.this, cls);
        startActivity(i);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        // Finishing removes the splash from the back stack, so Back from the next screen does not
        // return here.
        finish();
    }

    final void navigateHome() {
        Class<?> next = isOnboarded() ? MainActivity.class : OnBoardingActivity.class;
        navigateTo(next);
    }

    final void navigateToWelcome() {
        navigateTo(WelcomeActivity.class);
    }

    private boolean isOnboarded() {
        return session.hasCompletedOnboarding();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so that session is set before the posted step can
        // read it.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        // Even a 1 ms delay defers the step until onCreate has returned, and it runs on this
        // thread's looper.
        new Handler().postDelayed(new SplashNavigator(this), 1L);
    }
}
