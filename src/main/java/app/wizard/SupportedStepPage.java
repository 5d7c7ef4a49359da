/*
 * Stateless singleton page for a SUPPORTED version status, reached through pageFor or
 * supportedStepPage; only cancel is visible, as on MiddleStepPage.
 */
package app.wizard;

import com.zennotec.gaea.ui.wizard.WizardPageResources;

public final class SupportedStepPage implements WizardPage {
    public static final SupportedStepPage INSTANCE = new SupportedStepPage();
    private static final PairingButtonState buttonState = new PairingButtonState(false, true, true);
    private static final WizardPageResources resources = new WizardPageResources(2132017630, 2132017629, 2131231033);

    private SupportedStepPage() {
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
