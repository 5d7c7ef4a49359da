/*
 * Stateless singleton page whose button state hides cancel and retry but shows next; the
 * PairingButtonState arguments are in cancel, retry, next order.
 */
package app.wizard;

import com.zennotec.gaea.ui.wizard.WizardPageResources;

public final class FirstStepPage implements WizardPage {
    public static final FirstStepPage INSTANCE = new FirstStepPage();
    private static final PairingButtonState buttonState = new PairingButtonState(true, true, false);
    private static final WizardPageResources resources = new WizardPageResources(2132017626, 2132017625, 2131231024);

    private FirstStepPage() {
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
