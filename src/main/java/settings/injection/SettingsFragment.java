/*
 * A settings screen built from an XML preference resource, whose public fields are filled by
 * injection. Each onResume registers the fragment with the test mode activator, sets the app
 * version summary, rebuilds the notifications category and points the acknowledgements entry at
 * its activity. It then records a screen view. Preference clicks go to the test mode activator
 * first, and its callback shows a toast with the new state.
 */
package settings.injection;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;

import com.zennotec.gaea.R;
import com.zennotec.gaea.ui.settings.AcknowledgementsActivity;

import analytics.Analytics;

import app.analytics2.ScreenTrackingKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsFragment extends HiltPreferenceFragment implements TestModeActivator.Listener {
    public static final Companion Companion = new Companion(null);
    public Analytics analytics;
    public TestModeActivator testModeActivator;

    public static final class Companion {
        private Companion() {
            super();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Returns the injected instance, or throws Kotlin's uninitialised property exception if
     * injection hasn't run. Because that call always throws, the following return null is never
     * reached.
     */
    public final Analytics getAnalytics() {
        Analytics analytics = this.analytics;
        if (analytics != null) {
            return analytics;
        }
        Intrinsics.throwUninitializedPropertyAccessException("analytics");
        return null;
    }

    public final TestModeActivator getTestModeActivator() {
        TestModeActivator testModeActivator = this.testModeActivator;
        if (testModeActivator != null) {
            return testModeActivator;
        }
        Intrinsics.throwUninitializedPropertyAccessException("testModeActivator");
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // All of these bindings run again on every resume, so each step has to tolerate being
        // called repeatedly.
        getTestModeActivator().addListener(this);
        bindAppVersion();
        populateNotificationsCategory();
        bindAcknowledgementsPreference();
        ScreenTrackingKt.trackScreen(this, "setting", getAnalytics());
    }

    @Override
    public void onTestModeChanged(boolean enabled) {
        String message = "Test mode ";
        // For example, enabled true gives the message "Test mode Enabled".
        message += enabled ? "Enabled" : "Disabled";
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // The file name is set before inflation so the inflated preferences read and write this
        // named file instead of the default one.
        getPreferenceManager().setSharedPreferencesName("com.zennotec.gaea.user.settings");
        setPreferencesFromResource(R.xml.settings, rootKey);
    }

    @Override
    public boolean onPreferenceTreeClick(Preference preference) {
        Intrinsics.checkNotNullParameter(preference, "preference");
        // This short-circuits: when the activator handles the click, super is not called, so the
        // preference's default handling is skipped.
        return getTestModeActivator().handlePreference(preference) || super.onPreferenceTreeClick(preference);
    }

    private void bindAppVersion() {
        Preference appVersion = findPreference("appVersion");
        if (appVersion != null) {
            setAppVersionSummary(appVersion);
        }
    }

    private void bindAcknowledgementsPreference() {
        Preference pref = findPreference("acknowledgements");
        if (pref != null) {
            pref.setIntent(new Intent(requireContext(), AcknowledgementsActivity.class));
        }
    }

    private void populateNotificationsCategory() {
        // The category is filled only on API 26 and above; on older versions it keeps whatever the
        // XML defines.
        if (Build.VERSION.SDK_INT >= 26) {
            PreferenceGroup category = (PreferenceGroup) findPreference("notificationsCategory");
            if (category != null) {
                // The category is cleared first so that repeated resumes don't stack duplicate
                // entries.
                category.removeAll();
                addNotificationPreference(category);
            }
        }
    }

    private void addNotificationPreference(PreferenceGroup category) {
        // The base class's getContext can return null after detach, and in that case nothing is
        // added.
        Context ctx = getContext();
        if (ctx != null) {
            Intent notifIntent = buildNotificationSettingsIntent(ctx);
            Preference notifPref = createNotificationPreference(ctx, notifIntent);
            category.addPreference(notifPref);
        }
    }

    private Intent buildNotificationSettingsIntent(Context context) {
        Intent intent = new Intent();
        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
        // The package name extra tells system settings which app's notification page to open.
        intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
        return intent;
    }

    private Preference createNotificationPreference(Context context, Intent intent) {
        Preference pref = new Preference(context);
        pref.setTitle(R.string.settings_device_notifications_title);
        pref.setSummary(R.string.settings_device_notifications_desc);
        pref.setIntent(intent);
        return pref;
    }

    private void setAppVersionSummary(Preference pref) {
        // The version text is a fixed literal formatted into the string resource, not read from
        // the package.
        String summary = getString(R.string.settings_app_version_summary, "2.2.8");
        Intrinsics.checkNotNullExpressionValue(summary, "getString(...)");
        pref.setSummary(summary);
    }
}
