/*
 * Logs in through the AuthRepository. When the LoginResult holds a Session, it stores the
 * session's access and refresh tokens in TokenStore2. It then sends a SetCurrentUserRequest with
 * the session's user id, username and email to the UserRepository. The method login makes the
 * repository call and hands its result to A with a mapper that runs login$lambda$0 on each value,
 * so the token and user steps happen inside that mapping and not in login itself.
 */
package app.auth;

import io.reactivex.SingleSource;
import io.reactivex.Single;

import account.LoginRequest;
import account.LoginResult;
import account.Session;

import com.zennotec.gaea.service.TokenStore2;

import request.SetCurrentUserRequest;

import app.measurement.source.UserRepository;

import kotlin.jvm.internal.Intrinsics;

public final class LoginUseCaseImpl implements LoginUseCase {
    private final AuthRepository loginService;
    private final UserRepository userRepository;
    private final TokenStore2 tokenStore;

    public LoginUseCaseImpl(AuthRepository loginService, UserRepository userRepository, TokenStore2 tokenStore) {
        Intrinsics.checkNotNullParameter(loginService, "loginService");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(tokenStore, "tokenStore");
        this.loginService = loginService;
        this.userRepository = userRepository;
        this.tokenStore = tokenStore;
    }

    // Stores the session tokens and the current user, or fails with the login error.
    private static final SingleSource login$lambda$0(LoginUseCaseImpl loginUseCaseImpl, LoginResult loginResult) {
        Intrinsics.checkNotNullParameter(loginUseCaseImpl, "this$0");
        Intrinsics.checkNotNullParameter(loginResult, "response");
        // A result with no session returns early with its error, so neither the token store nor
        // the user repository is touched.
        if (loginResult.getSession() == null) {
            return Single.error(loginResult.getError());
        }
        Session session = loginResult.getSession();
        Intrinsics.checkNotNull(session);
        // Both tokens are written before the current-user request is built, so they are already in
        // the store by the time observeRequest is called.
        loginUseCaseImpl.tokenStore.setAccessToken(session.getAccessToken());
        loginUseCaseImpl.tokenStore.setRefreshToken(session.getRefreshToken());
        return loginUseCaseImpl.userRepository.observeRequest(
                new SetCurrentUserRequest(session.getUserId(), session.getUsername(), session.getOrganisationId())).toSingle();
    }

    /**
     * Forwards obj to the captured mapper and casts whatever it returns to C_2.
     */
    private static final SingleSource login$lambda$0$0(kotlin.jvm.functions.Function1 oneArgFunction, Object obj) {
        Intrinsics.checkNotNullParameter(oneArgFunction, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        return (SingleSource) oneArgFunction.invoke(obj);
    }

    @Override // app.auth.LoginUseCase
    public Single login(LoginRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        Single loginSingle = this.loginService.login(request);

        // The mapper captures this, so the lambda can reach the token store and user repository of
        // this instance.
        kotlin.jvm.functions.Function1 mapper = value -> {
            return login$lambda$0(this, (LoginResult) value);
        };

        return loginSingle.flatMap(o ->  login$lambda$0$0(mapper, o));

    }
}
