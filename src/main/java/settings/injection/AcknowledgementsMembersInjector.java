/*
 * Assigns the given AcknowledgementLoader to the activity's _licenseFileReader field. It does
 * nothing else, so the activity instance must already exist when this is called.
 */
package settings.injection;

import com.zennotec.gaea.ui.settings.AcknowledgementsActivity;

import app.support.AcknowledgementLoader;

public abstract class AcknowledgementsMembersInjector {
    public static void injectAcknowledgementsDependency(AcknowledgementsActivity injectedAcknowledgementsActivity,
                                                        AcknowledgementLoader activity) {
        injectedAcknowledgementsActivity._licenseFileReader = activity;
    }
}
