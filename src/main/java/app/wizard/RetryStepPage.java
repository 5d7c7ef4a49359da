/*
 * Stateless singleton page showing cancel and retry and hiding next, the only page here with retry
 * visible; WizardPageProvider hands it out from retryStepPage.
 */
package app.wizard;

import com.zennotec.gaea.ui.wizard.WizardPageResources;

public final class RetryStepPage implements WizardPage {
    public static final RetryStepPage INSTANCE = new RetryStepPage();
    private static final PairingButtonState buttonState = new PairingButtonState(false, false, true);
    private static final WizardPageResources resources = new WizardPageResources(2132017628, 2132017627, 2131231023);

    private RetryStepPage() {
    }

    @Override // app.wizard.WizardPage
    public PairingButtonState buttonState() {
        return buttonState;
    }

    @Override // app.wizard.WizardPage
    public WizardPageResources resources() {
        return resources;
    }
}
