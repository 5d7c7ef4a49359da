/*
 * Declares the hook a component uses to inject a share log activity.
 */
package settings.injection;

import com.zennotec.gaea.ui.settings.ShareLogActivity;

public interface ShareLogActivityInjector {
    void injectShareLogActivity(ShareLogActivity activity);
}
