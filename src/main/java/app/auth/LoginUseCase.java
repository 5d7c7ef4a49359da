/*
 * Declares the app-level login step, taking a LoginRequest and returning y_2.
 */
package app.auth;

import F7.y_2;

import account.LoginRequest;

public interface LoginUseCase {

    y_2 login(LoginRequest request);


}
