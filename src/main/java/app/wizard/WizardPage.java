/*
 * Contract for a page's button visibility and resources; the get-prefixed defaults forward to the
 * plain accessors unchanged.
 */
package app.wizard;

import com.zennotec.gaea.ui.wizard.WizardPageResources;

public interface WizardPage {
    PairingButtonState buttonState();

    WizardPageResources resources();

    /** As the view models read them. */
    default PairingButtonState getButtonState() {
        return buttonState();
    }

    default WizardPageResources getResources() {
        return resources();
    }
}
