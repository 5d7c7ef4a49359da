/*
 * Declares the hook the base fragment uses to inject a SettingsFragment.
 */
package settings.injection;

public interface SettingsFragmentInjector {
    void injectSettingsFragment(SettingsFragment fragment);
}
