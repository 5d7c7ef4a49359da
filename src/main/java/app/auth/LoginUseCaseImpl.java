/*
 * Logs in through the AuthRepository. When the LoginResult holds a Session, it stores the
 * session's access and refresh tokens in TokenStore2. It then sends a SetCurrentUserRequest with
 * the session's user id, username and email to the UserRepository. The method login makes the
 * repository call and hands its result to A with a mapper that runs login$lambda$0 on each value,
 * so the token and user steps happen inside that mapping and not in login itself.
 */
package app.auth;

import F7.C_2;
import F7.y_2;

import account.LoginRequest;
import account.LoginResult;
import account.Session;

import com.zennotec.gaea.service.TokenStore2;

import request.SetCurrentUserRequest;

import app.measurement.source.UserRepository;

import u8.l_2;

public final class LoginUseCaseImpl implements LoginUseCase {
    private final AuthRepository loginService;
    private final UserRepository userRepository;
    private final TokenStore2 tokenStore;

    public LoginUseCaseImpl(AuthRepository loginService, UserRepository userRepository, TokenStore2 tokenStore) {
        l_2.f(loginService, "loginService");
        l_2.f(userRepository, "userRepository");
        l_2.f(tokenStore, "tokenStore");
        this.loginService = loginService;
        this.userRepository = userRepository;
        this.tokenStore = tokenStore;
    }

    // Stores the session tokens and the current user, or fails with the login error.
    private static final C_2 login$lambda$0(LoginUseCaseImpl loginUseCaseImpl, LoginResult loginResult) {
        l_2.f(loginUseCaseImpl, "this$0");
        l_2.f(loginResult, "response");
        // A result with no session returns early with its error, so neither the token store nor
        // the user repository is touched.
        if (loginResult.getSession() == null) {
            return y_2.x(loginResult.getError());
        }
        Session session = loginResult.getSession();
        l_2.c(session);
        // Both tokens are written before the current-user request is built, so they are already in
        // the store by the time observeRequest is called.
        loginUseCaseImpl.tokenStore.setAccessToken(session.getAccessToken());
        loginUseCaseImpl.tokenStore.setRefreshToken(session.getRefreshToken());
        return loginUseCaseImpl.userRepository.observeRequest(
                new SetCurrentUserRequest(session.getUserId(), session.getUsername(), session.getEmail())).X();
    }

    /**
     * Forwards obj to the captured mapper and casts whatever it returns to C_2.
     */
    private static final C_2 login$lambda$0$0(t8.l_2 oneArgFunction, Object obj) {
        l_2.f(oneArgFunction, "$tmp0");
        l_2.f(obj, "p0");
        return (C_2) oneArgFunction.invoke(obj);
    }

    @Override // app.auth.LoginUseCase
    public y_2 login(LoginRequest request) {
        l_2.f(request, "request");
        y_2 loginSingle = this.loginService.login(request);

        // The mapper captures this, so the lambda can reach the token store and user repository of
        // this instance.
        t8.l_2 mapper = value -> {
            return login$lambda$0(this, (LoginResult) value);
        };

        return loginSingle.A(o ->  login$lambda$0$0(mapper, o));

    }
}
