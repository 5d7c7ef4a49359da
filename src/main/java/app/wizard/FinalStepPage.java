/*
 * Stateless singleton page returned by WizardPageProvider for any version status other than
 * SUPPORTED; its button state hides cancel, retry and next alike, and both values are built once
 * at class load.
 */
package app.wizard;

import com.zennotec.gaea.ui.wizard.WizardPageResources;

public final class FinalStepPage implements WizardPage {
    public static final FinalStepPage INSTANCE = new FinalStepPage();
    private static final PairingButtonState buttonState = new PairingButtonState(true, true, true);
    private static final WizardPageResources resources = new WizardPageResources(2132017620, 0, 2131231030);

    private FinalStepPage() {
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
