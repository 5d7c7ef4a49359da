/*
 * Signs up by passing the RegistrationRequest unchanged to the RegistrationRepository and
 * returning its a_2 result; nothing is transformed or stored here.
 */
package app.auth;

import F7.a_2;

import account.RegistrationRequest;

import u8.l_2;

public final class SignUpUseCaseImpl implements SignUpUseCase {
    private final RegistrationRepository signUpService;

    public SignUpUseCaseImpl(RegistrationRepository signUpService) {
        l_2.f(signUpService, "signUpService");
        this.signUpService = signUpService;
    }

    @Override // app.auth.SignUpUseCase
    public a_2 signUp(RegistrationRequest request) {
        l_2.f(request, "request");
        return signUpService.signUp(request);
    }
}
