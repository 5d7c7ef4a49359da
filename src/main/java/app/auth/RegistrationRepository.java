/*
 * Declares account registration from a RegistrationRequest, returning an a_2 result.
 */
package app.auth;

import io.reactivex.Completable;

import account.RegistrationRequest;

public interface RegistrationRepository {

    Completable signUp(RegistrationRequest request);
}
