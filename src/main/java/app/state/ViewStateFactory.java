package app.state;

import app.pairing.PageProvider;
import app.wizard.WizardPage;

/** The pages of the pairing wizard at each step of pairing, from the wizard's page provider. */
public final class ViewStateFactory {
    private final PageProvider pages;

    public ViewStateFactory(PageProvider pages) {
        this.pages = pages;
    }

    /** Before the device answers: the first step. */
    public WizardPage initialState() {
        return pages.firstStepPage();
    }

    /** The device is paired and stored. */
    public WizardPage pairedState() {
        return pages.supportedStepPage();
    }
}
