/*
 * Resets a password by taking the email out of a PasswordResetRequest and handing it to the
 * PasswordResetRepository, whose a_2 result is returned unchanged. The request is passed to l_2.f
 * before it is read.
 */
package app.auth;

import io.reactivex.Completable;

import account.PasswordResetRequest;

import kotlin.jvm.internal.Intrinsics;

public final class PasswordResetUseCaseImpl implements PasswordResetUseCase {
    private final PasswordResetRepository passwordResetService;

    public PasswordResetUseCaseImpl(PasswordResetRepository passwordResetService) {
        Intrinsics.checkNotNullParameter(passwordResetService, "passwordResetService");
        this.passwordResetService = passwordResetService;
    }

    @Override // app.auth.PasswordResetUseCase
    public Completable resetPassword(PasswordResetRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // The repository accepts a plain string, so only getEmail() crosses this boundary.
        return passwordResetService.resetPassword(request.getEmail());
    }
}
