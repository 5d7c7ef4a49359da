/*
 * Declares the hook a component uses to inject a settings activity.
 */
package settings.injection;

import com.zennotec.gaea.ui.settings.SettingsActivity;

public interface SettingsActivityInjector {
    void injectSettingsActivity(SettingsActivity activity);
}
