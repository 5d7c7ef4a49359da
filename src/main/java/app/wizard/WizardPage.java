package app.wizard;

public interface WizardPage {
    PairingButtonState buttonState();

    Object resources();
}
