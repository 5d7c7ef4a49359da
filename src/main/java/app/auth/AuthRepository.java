/*
 * Declares the data-source login that turns a LoginRequest into y_2.
 */
package app.auth;

import io.reactivex.Single;

import account.LoginRequest;

public interface AuthRepository {

    Single login(LoginRequest request);
}
