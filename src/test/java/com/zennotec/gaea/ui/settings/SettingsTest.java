/*
 * Exercises the settings screen and its effects elsewhere in the app through the shared Hilt
 * component. Tapping the version preference toggles test mode in the feature flags. Choosing
 * Fahrenheit reaches the UI preference stream and the measure screen's unit label. Turning on the
 * measurement tags feature adds a drawer entry that navigates to tag configuration. startFirebase
 * runs before each test so that activities can be created, and open builds SettingsActivity and
 * returns the preference fragment it hosts.
 */
package com.zennotec.gaea.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;

import androidx.preference.ListPreference;
import androidx.preference.Preference;

import com.google.android.material.navigation.NavigationView;
import com.zennotec.gaea.R;
import com.zennotec.gaea.featuretoggling.Feature;
import com.zennotec.gaea.model.TemperatureUnit;
import com.zennotec.gaea.ui.main.MainActivity;
import com.zennotec.gaea.ui.tag.TagConfigurationFragment;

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

    /**
     * Every call returns the application's single component, so state set through it, such as
     * feature flags, is seen by activities built later in the same test.
     */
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
        // The fragment is placed straight into android.R.id.content rather than into a layout
        // container, so it is found by that id.
        return (SettingsFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    @Test
    public void tappingTheVersionSwitchesTestModeThatTheFeaturesRead() {
        SettingsFragment fragment = open();
        Preference version = fragment.findPreference("appVersion");
        // In a fresh Robolectric application, test mode and raw values both start off.
        assertFalse(component().pulseFeatures().isShowRawValuesOrTestMode());

        // Exactly TAPS_TO_TOGGLE taps in a row switch test mode on, and a true result shows the
        // fragment handled each tap. Another full run of taps turns it off again, so the taps
        // toggle the setting.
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
    public void choosingFahrenheitReachesTheTemperatureUnitStreamAndTheMeasureScreen() {
        SettingsFragment fragment = open();
        ListPreference unit = fragment.findPreference("temperatureUnit");
        // test() subscribes immediately, and the first recorded value is the current unit,
        // Celsius, before any change.
        io.reactivex.subscribers.TestSubscriber<TemperatureUnit> units = component().uiPreference().observeTemperatureUnit().test();

        // callChangeListener runs the fragment's listener as a real choice would, and setValue
        // then persists the value; a ListPreference does both, in this order, when the user picks
        // an entry.
        unit.callChangeListener("Fahrenheit");
        unit.setValue("Fahrenheit");

        // Exactly two values: the initial Celsius, then one Fahrenheit, even though both the
        // listener and the stored value were touched.
        units.assertValues(TemperatureUnit.Celsius, TemperatureUnit.Fahrenheit);
        assertEquals(TemperatureUnit.Fahrenheit, component().uiPreference().temperatureUnit());

        // the measure screen shows temperatures in the chosen unit
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // Idling lets the measure screen bind the unit before its label is read.
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("°F", ((android.widget.TextView) main.findViewById(R.id.unitText)).getText().toString());
    }

    @Test
    public void theMeasurementTagsFeatureAddsTheTagEntryToTheDrawer() {
        // Without the feature, the drawer menu has no tag configuration item at all.
        NavigationView drawer = Robolectric.setupActivity(MainActivity.class).findViewById(R.id.nav_view);
        assertTrue(drawer.getMenu().findItem(R.id.tagConfigurationFragment) == null);

        // The flag is set after the first MainActivity was built, and only the second one, built
        // afterwards, is expected to show the entry.
        component().pulseFeatures().setFeature(Feature.USE_MEASUREMENT_TAGS, true);
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        drawer = main.findViewById(R.id.nav_view);
        // performIdentifierAction triggers the drawer's item handling as a tap would; idling then
        // runs the navigation.
        drawer.getMenu().performIdentifierAction(R.id.tagConfigurationFragment, 0);
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.nav_host_container).getChildFragmentManager()
                .getPrimaryNavigationFragment() instanceof TagConfigurationFragment);
    }
}
