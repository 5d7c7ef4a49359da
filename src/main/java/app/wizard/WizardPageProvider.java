/*
 * Maps pairing steps to the wizard page singletons: fixed accessors return each step page, and
 * pageFor picks a page from the device's version status.
 */
package app.wizard;

import com.zennotec.gaea.domain.device.entity.VersionStatus;

import app.pairing.PageProvider;

public final class WizardPageProvider implements PageProvider {
    @Override
    public WizardPage pageFor(VersionStatus versionStatus) {
        boolean z;
        // Compared with ==, so a null status is allowed and, like every value other than
        // SUPPORTED, yields FinalStepPage.
        if (versionStatus == VersionStatus.SUPPORTED) {
            z = true;
        } else {
            z = false;
        }
        if (!z) {
            return FinalStepPage.INSTANCE;
        }
        return SupportedStepPage.INSTANCE;
    }

    @Override
    public RetryStepPage retryStepPage() {
        return RetryStepPage.INSTANCE;
    }

    @Override
    public MiddleStepPage middleStepPage() {
        return MiddleStepPage.INSTANCE;
    }

    @Override
    public FirstStepPage firstStepPage() {
        return FirstStepPage.INSTANCE;
    }

    @Override
    public SupportedStepPage supportedStepPage() {
        return SupportedStepPage.INSTANCE;
    }
}
