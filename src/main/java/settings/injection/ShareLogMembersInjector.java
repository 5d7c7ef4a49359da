/*
 * Assigns the given AppInfoSource to the share log activity's environment field, with no checks or
 * other work.
 */
package settings.injection;

import com.zennotec.gaea.ui.settings.ShareLogActivity;

import app.support.AppInfoSource;

public abstract class ShareLogMembersInjector {
    public static void injectShareLogDependency(
            ShareLogActivity injectedShareLogActivity,
            AppInfoSource activity) {
        injectedShareLogActivity.environment = activity;
    }
}
