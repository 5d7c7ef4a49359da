/*
 * Immutable holder of one email address, kept unchecked, null included.
 */
package account;

public final class PasswordResetRequest {
    private final String email;

    public PasswordResetRequest(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }
}
