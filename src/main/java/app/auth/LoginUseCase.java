/*
 * Declares the app-level login step, taking a LoginRequest and returning y_2.
 */
package app.auth;

import io.reactivex.Single;

import account.LoginRequest;
import model.User;

public interface LoginUseCase {

    Single<User> login(LoginRequest request);


}
