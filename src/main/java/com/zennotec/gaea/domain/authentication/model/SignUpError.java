/*
 * Carries a sign-up failure message. getMessage returns the stored string, which may be null,
 * instead of any message passed to Throwable.
 */
package com.zennotec.gaea.domain.authentication.model;

public final class SignUpError extends Throwable {
    private final String message;

    public SignUpError(String message) {
        this.message = message;
    }

    @Override
    public String getMessage() {
        return this.message;
    }
}
