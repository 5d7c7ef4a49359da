/*
 * Robolectric tests that run an event's parameters through FirebaseEventTracker's ParamSink into
 * EventParams. They check the event name and the keys and typed values of the resulting Bundle.
 */
package app.analytics;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import app.analytics2.MeasurementsToFetchEvent;
import app.analytics2.ScreenViewEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import kotlin.jvm.internal.Reflection;
import settings.injection.SettingsFragment;
import tracking.EventParams;

/**
 * Robolectric supplies a working android.os.Bundle on the JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class FirebaseEventTrackerTest {

    /**
     * Each AnalyticsParameter adds itself to the sink in order, and params.build() yields the
     * Bundle the assertions read.
     */
    private static Bundle firebaseParams(AnalyticsEvent event) {
        EventParams params = new EventParams();
        FirebaseEventTracker.ParamSink sink = new FirebaseEventTracker.ParamSink(params, null);
        for (Object parameter : event.getParameters()) {
            ((AnalyticsParameter) parameter).addTo(sink);
        }
        return params.build();
    }

    @Test
    public void aScreenViewBecomesFirebasesScreenViewParameters() {
        ScreenViewEvent event = new ScreenViewEvent("setting", Reflection.getOrCreateKotlinClass(SettingsFragment.class));

        Bundle bundle = firebaseParams(event);

        assertEquals("screen_view", event.getName());
        assertEquals("setting", bundle.getString("screen_name"));
        // screen_class holds the simple class name, without the package.
        assertEquals("SettingsFragment", bundle.getString("screen_class"));
    }

    @Test
    public void aCountIsSentAsANumber() {
        // Reading with getLong checks that the count of 12 is stored as a long; a value of another
        // type would read as 0.
        assertEquals(12L, firebaseParams(new MeasurementsToFetchEvent(12)).getLong("measurement_count"));
    }
}
