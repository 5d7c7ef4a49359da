/*
 * Declares a password reset that takes only an email address string.
 */
package app.auth;

import io.reactivex.Completable;

public interface PasswordResetRepository {

    Completable resetPassword(String email);
}
