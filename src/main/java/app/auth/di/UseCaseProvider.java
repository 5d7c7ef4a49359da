package app.auth.di;

import usecase.LoginUseCase;
import usecase.ResetPasswordUseCase;
import usecase.ServiceLoginUseCase;
import usecase.ServiceResetPasswordUseCase;
import usecase.ServiceSignUpUseCase;
import usecase.SignUpUseCase;

import u8.l_2;

public final class UseCaseProvider {

    public LoginUseCase loginUseCase(ServiceLoginUseCase serviceLoginUseCase) {
        l_2.f(serviceLoginUseCase, "serviceLoginUseCase");
        return serviceLoginUseCase;
    }

    public SignUpUseCase signUpUseCase(ServiceSignUpUseCase serviceSignUpUseCase) {
        l_2.f(serviceSignUpUseCase, "serviceSignUpUseCase");
        return serviceSignUpUseCase;
    }

    public ResetPasswordUseCase resetPasswordUseCase(ServiceResetPasswordUseCase serviceResetPasswordUseCase) {
        l_2.f(serviceResetPasswordUseCase, "serviceResetPasswordUseCase");
        return serviceResetPasswordUseCase;
    }
}
