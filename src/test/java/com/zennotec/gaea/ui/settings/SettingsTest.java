package com.zennotec.gaea.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;

import androidx.preference.ListPreference;
import androidx.preference.Preference;

import com.zennotec.gaea.model.TemperatureUnit;

import com.google.firebase.provider.FirebaseInitProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import injection.ApplicationComponent;
import settings.injection.SettingsFragment;
import settings.injection.TestModeActivator;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private static ApplicationComponent component() {
        return (ApplicationComponent) ((GeneratedComponentManagerHolder) RuntimeEnvironment.getApplication()).generatedComponent();
    }

    /** What Android does at process start and Robolectric leaves out: Firebase's init provider, normal permissions. */
    @Before
    public void startFirebase() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE);
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.zennotec.gaea.firebaseinitprovider");
    }

    private static SettingsFragment open() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        return (SettingsFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    @Test
    public void tappingTheVersionSwitchesTestModeThatTheFeaturesRead() {
        SettingsFragment fragment = open();
        Preference version = fragment.findPreference("appVersion");
        assertFalse(component().pulseFeatures().isShowRawValuesOrTestMode());

        for (int i = 0; i < TestModeActivator.TAPS_TO_TOGGLE; i++) {
            assertTrue(fragment.onPreferenceTreeClick(version));
        }
        assertTrue(component().pulseFeatures().isTestMode());
        assertTrue(component().pulseFeatures().isShowRawValuesOrTestMode());

        for (int i = 0; i < TestModeActivator.TAPS_TO_TOGGLE; i++) {
            fragment.onPreferenceTreeClick(version);
        }
        assertFalse(component().pulseFeatures().isShowRawValuesOrTestMode());
    }

    @Test
    public void choosingFahrenheitReachesTheTemperatureUnitStream() {
        SettingsFragment fragment = open();
        ListPreference unit = fragment.findPreference("temperatureUnit");
        io.reactivex.subscribers.TestSubscriber<TemperatureUnit> units = component().uiPreference().observeTemperatureUnit().test();

        unit.callChangeListener("Fahrenheit");
        unit.setValue("Fahrenheit");

        units.assertValues(TemperatureUnit.Celsius, TemperatureUnit.Fahrenheit);
        assertEquals(TemperatureUnit.Fahrenheit, component().uiPreference().temperatureUnit());
    }
}
