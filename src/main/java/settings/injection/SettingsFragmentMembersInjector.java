/*
 * Writes the analytics and test mode activator into a SettingsFragment's public fields, which its
 * getters need set before onResume runs.
 */
package settings.injection;

import analytics.Analytics;

public abstract class SettingsFragmentMembersInjector {
    public static void injectAnalytics(SettingsFragment injectedSettingsFragment, Analytics activity) {
        injectedSettingsFragment.analytics = activity;
    }

    public static void injectTestModeActivator(SettingsFragment injectedSettingsFragment, TestModeActivator activity) {
        injectedSettingsFragment.testModeActivator = activity;
    }
}
