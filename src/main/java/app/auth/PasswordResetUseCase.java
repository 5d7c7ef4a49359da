/*
 * Declares the app-level password reset, taking a whole PasswordResetRequest and returning a_2.
 */
package app.auth;

import io.reactivex.Completable;

import account.PasswordResetRequest;

public interface PasswordResetUseCase {

    Completable resetPassword(PasswordResetRequest request);
}
