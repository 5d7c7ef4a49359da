/*
 * Stateless singleton page that leaves only cancel visible, hiding retry and next; its button
 * state equals SupportedStepPage's, so equals between them is true.
 */
package app.wizard;

import com.zennotec.gaea.ui.wizard.WizardPageResources;

public final class MiddleStepPage implements WizardPage {
    public static final MiddleStepPage INSTANCE = new MiddleStepPage();
    private static final PairingButtonState buttonState = new PairingButtonState(false, true, true);
    private static final WizardPageResources resources = new WizardPageResources(2132017624, 2132017623, 2131231030);

    private MiddleStepPage() {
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
