/*
 * Declares the app-level sign-up step, taking a RegistrationRequest and returning a_2.
 */
package app.auth;

import io.reactivex.Completable;

import account.RegistrationRequest;

public interface SignUpUseCase {

    Completable signUp(RegistrationRequest request);
}
