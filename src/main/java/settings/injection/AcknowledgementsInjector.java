/*
 * Declares the hook a component uses to inject an acknowledgements activity.
 */
package settings.injection;

import com.zennotec.gaea.ui.settings.AcknowledgementsActivity;

public interface AcknowledgementsInjector {
    void injectAcknowledgementsActivity(AcknowledgementsActivity activity);
}
