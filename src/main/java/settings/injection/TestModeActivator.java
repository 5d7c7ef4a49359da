package settings.injection;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.Preference;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The hidden test mode of the settings screen: tapping the app version {@link #TAPS_TO_TOGGLE} times in a row switches
 * the "testMode" setting of the user settings (read by FeatureStore) and tells the listeners.
 */
public final class TestModeActivator {
    public static final int TAPS_TO_TOGGLE = 7;
    private static final String TRIGGER_KEY = "appVersion";
    private static final String TEST_MODE_KEY = "testMode";

    public interface Listener {
        void onTestModeChanged(boolean enabled);
    }

    private final Context context;
    private final Set<Listener> listeners = new LinkedHashSet<>();
    private int taps;

    public TestModeActivator(Context context) {
        this.context = context;
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    /** Counts a tap on the app version; returns whether the preference was handled here. */
    public boolean handlePreference(Preference preference) {
        if (!TRIGGER_KEY.equals(preference.getKey())) {
            taps = 0;
            return false;
        }
        if (++taps < TAPS_TO_TOGGLE) {
            return true;
        }
        taps = 0;
        SharedPreferences settings = context.getSharedPreferences("com.zennotec.gaea.user.settings", Context.MODE_PRIVATE);
        boolean enabled = !settings.getBoolean(TEST_MODE_KEY, false);
        settings.edit().putBoolean(TEST_MODE_KEY, enabled).apply();
        for (Listener listener : listeners) {
            listener.onTestModeChanged(enabled);
        }
        return true;
    }
}
