/*
 * Declares a password reset that takes only an email address string.
 */
package app.auth;

import F7.a_2;

public interface PasswordResetRepository {

    a_2 resetPassword(String email);
}
