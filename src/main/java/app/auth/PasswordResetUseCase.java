/*
 * Declares the app-level password reset, taking a whole PasswordResetRequest and returning a_2.
 */
package app.auth;

import F7.a_2;

import account.PasswordResetRequest;

public interface PasswordResetUseCase {

    a_2 resetPassword(PasswordResetRequest request);
}
