/*
 * Resets a password by taking the email out of a PasswordResetRequest and handing it to the
 * PasswordResetRepository, whose a_2 result is returned unchanged. The request is passed to l_2.f
 * before it is read.
 */
package app.auth;

import F7.a_2;

import account.PasswordResetRequest;

import u8.l_2;

public final class PasswordResetUseCaseImpl implements PasswordResetUseCase {
    private final PasswordResetRepository passwordResetService;

    public PasswordResetUseCaseImpl(PasswordResetRepository passwordResetService) {
        l_2.f(passwordResetService, "passwordResetService");
        this.passwordResetService = passwordResetService;
    }

    @Override // app.auth.PasswordResetUseCase
    public a_2 resetPassword(PasswordResetRequest request) {
        l_2.f(request, "request");
        // The repository accepts a plain string, so only getEmail() crosses this boundary.
        return passwordResetService.resetPassword(request.getEmail());
    }
}
