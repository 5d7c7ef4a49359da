/*
 * Checks where SplashActivity sends the user and how onboarding moves through its pages. next
 * builds a fresh splash, runs the main looper and reports which activity it started. The routing
 * test changes login state and the onboarding flag between calls on the same application, so
 * successive calls see different states. The onboarding test drives the pager with its hint button
 * and the back dispatcher, then opens MainActivity to see its start destination.
 */
package com.zennotec.gaea.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.navigation.fragment.NavHostFragment;

import com.google.firebase.provider.FirebaseInitProvider;
import com.zennotec.gaea.R;
import com.zennotec.gaea.prefs.PreferenceStore;
import com.zennotec.gaea.ui.main.MainActivity;
import com.zennotec.gaea.ui.measurement.measure.MeasureFragment;
import com.zennotec.gaea.ui.onboarding.OnBoardingActivity;
import com.zennotec.gaea.ui.welcome.WelcomeActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import injection.ApplicationComponent;
import io.reactivex.schedulers.Schedulers;
import request.SetCurrentUserRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The launcher: the welcome screen until someone logs in, then onboarding on the first run (back from its first page leaves it; it then gives way to the main screen), the main screen once onboarding is done. */
@RunWith(RobolectricTestRunner.class)
public class LaunchRoutingTest {
    /**
     * Returns the class name of the activity the splash started. If the splash started nothing by
     * the end of the idle, getNextStartedActivity is null and this throws a NullPointerException.
     */
    private static String next() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(splash).getNextStartedActivity();
        return started.getComponent().getClassName();
    }

    @Test
    public void welcomeUntilLoggedInThenOnboardingThenTheMainScreen() {
        // A fresh application has no current user and no tokens.
        assertEquals(WelcomeActivity.class.getName(), next());
        ApplicationComponent component = (ApplicationComponent) ((GeneratedComponentManagerHolder) RuntimeEnvironment.getApplication()).generatedComponent();
        // The user is set as current on the io scheduler and awaited, and both tokens are stored
        // as well. With that state, the splash routes to onboarding rather than to the welcome
        // screen.
        component.pulseUserRepository().observeRequest(new SetCurrentUserRequest(7L, "ann", 1L)).subscribeOn(Schedulers.io()).blockingGet();
        component.tokenStore().setAccessToken("access");
        component.tokenStore().setRefreshToken("refresh");
        assertEquals(OnBoardingActivity.class.getName(), next());
        // A PreferenceStore over the same token store writes the completed-onboarding flag the
        // splash reads on its next run.
        new PreferenceStore(RuntimeEnvironment.getApplication(), component.tokenStore()).setCompletedOnboarding(true);
        assertEquals(MainActivity.class.getName(), next());
    }

    @Test
    public void onboardingShowsItsPagesThenGivesWayToTheMainScreenWhichOpensOnMeasure() {
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.zennotec.gaea.firebaseinitprovider");
        OnBoardingActivity onboarding = Robolectric.buildActivity(OnBoardingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        androidx.viewpager.widget.ViewPager pager = onboarding.findViewById(R.id.pager);
        // One hint click moves the pager from page 0 to page 1.
        onboarding.findViewById(R.id.hint).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());
        // Back on page 1 steps to page 0; back on page 0 finishes the activity instead.
        onboarding.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(0, pager.getCurrentItem());
        onboarding.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(onboarding.isFinishing());
        // A new activity starts again on page 0. From there three hint clicks lead out of
        // onboarding to the main screen, and onboarding finishes itself.
        onboarding = Robolectric.buildActivity(OnBoardingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        pager = onboarding.findViewById(R.id.pager);
        onboarding.findViewById(R.id.hint).performClick();
        onboarding.findViewById(R.id.hint).performClick();
        onboarding.findViewById(R.id.hint).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(), shadowOf(onboarding).getNextStartedActivity().getComponent().getClassName());
        assertTrue(onboarding.isFinishing());
        // MainActivity's nav host opens on MeasureFragment as its first primary fragment.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_container);
        assertTrue(host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof MeasureFragment);
    }
}
