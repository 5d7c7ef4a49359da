/*
 * Signs up by passing the RegistrationRequest unchanged to the RegistrationRepository and
 * returning its a_2 result; nothing is transformed or stored here.
 */
package app.auth;

import io.reactivex.Completable;

import account.RegistrationRequest;

import kotlin.jvm.internal.Intrinsics;

public final class SignUpUseCaseImpl implements SignUpUseCase {
    private final RegistrationRepository signUpService;

    public SignUpUseCaseImpl(RegistrationRepository signUpService) {
        Intrinsics.checkNotNullParameter(signUpService, "signUpService");
        this.signUpService = signUpService;
    }

    @Override // app.auth.SignUpUseCase
    public Completable signUp(RegistrationRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return signUpService.signUp(request);
    }
}
