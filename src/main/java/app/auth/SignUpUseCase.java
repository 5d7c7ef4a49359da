/*
 * Declares the app-level sign-up step, taking a RegistrationRequest and returning a_2.
 */
package app.auth;

import F7.a_2;

import account.RegistrationRequest;

public interface SignUpUseCase {

    a_2 signUp(RegistrationRequest request);
}
