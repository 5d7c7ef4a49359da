package com.zennotec.gaea.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.zennotec.gaea.prefs.PreferenceStore;
import com.zennotec.gaea.ui.main.MainActivity;
import com.zennotec.gaea.ui.onboarding.OnBoardingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The launcher: onboarding on the first run, the main screen once onboarding is done. */
@RunWith(RobolectricTestRunner.class)
public class LaunchRoutingTest {
    private static String next() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(splash).getNextStartedActivity();
        return started.getComponent().getClassName();
    }

    @Test
    public void firstRunGoesToOnboardingThenToTheMainScreen() {
        assertEquals(OnBoardingActivity.class.getName(), next());
        new PreferenceStore(RuntimeEnvironment.getApplication()).setCompletedOnboarding(true);
        assertEquals(MainActivity.class.getName(), next());
    }
}
