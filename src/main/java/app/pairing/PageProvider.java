/*
 * Supplies wizard pages: one chosen by a VersionStatus, and four fixed step pages.
 */
package app.pairing;

import com.zennotec.gaea.domain.device.entity.VersionStatus;

import app.wizard.FirstStepPage;
import app.wizard.MiddleStepPage;
import app.wizard.RetryStepPage;
import app.wizard.SupportedStepPage;
import app.wizard.WizardPage;

/** The pages of the pairing wizard. */
public interface PageProvider {
    /**
     * Returns the general WizardPage type, unlike the four specific getters below.
     */
    WizardPage pageFor(VersionStatus versionStatus);

    RetryStepPage retryStepPage();

    MiddleStepPage middleStepPage();

    FirstStepPage firstStepPage();

    SupportedStepPage supportedStepPage();
}
