/*
 * Declares account registration from a RegistrationRequest, returning an a_2 result.
 */
package app.auth;

import F7.a_2;

import account.RegistrationRequest;

public interface RegistrationRepository {

    a_2 signUp(RegistrationRequest request);
}
