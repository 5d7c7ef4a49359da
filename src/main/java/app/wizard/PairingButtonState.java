/*
 * Immutable value holding which of the three pairing buttons to hide, with value-based equals,
 * hashCode and toString over all three flags.
 */
package app.wizard;

public final class PairingButtonState {
    private final boolean hideCancel;
    private final boolean hideNext;
    private final boolean hideRetry;

    /**
     * Parameter order is cancel, retry, next, unlike the field order, so the pages' positional
     * arguments must follow it.
     */
    public PairingButtonState(boolean hideCancel, boolean hideRetry, boolean hideNext) {
        this.hideCancel = hideCancel;
        this.hideRetry = hideRetry;
        this.hideNext = hideNext;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PairingButtonState)) {
            return false;
        }
        PairingButtonState pairingButtonState = (PairingButtonState) obj;
        if (this.hideCancel != pairingButtonState.hideCancel || this.hideRetry != pairingButtonState.hideRetry || this.hideNext != pairingButtonState.hideNext) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier mix of Boolean hash codes (true 1231, false 1237); all flags true
        // gives (1231*31+1231)*31+1231 = 1222383.
        return (((Boolean.hashCode(this.hideCancel) * 31) + Boolean.hashCode(this.hideRetry)) * 31) + Boolean.hashCode(this.hideNext);
    }

    @Override
    public String toString() {
        return "PairingButtonState(hideCancel=" + this.hideCancel + ", hideRetry=" + this.hideRetry + ", hideNext=" + this.hideNext + ")";
    }

    public final boolean hideCancel() {
        return this.hideCancel;
    }

    public final boolean hideNext() {
        return this.hideNext;
    }

    public final boolean hideRetry() {
        return this.hideRetry;
    }
}
