/*
 * Declares the data-source login that turns a LoginRequest into y_2.
 */
package app.auth;

import F7.y_2;

import account.LoginRequest;

public interface AuthRepository {

    y_2 login(LoginRequest request);
}
