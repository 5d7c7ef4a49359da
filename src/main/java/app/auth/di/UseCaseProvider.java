package app.auth.di;

import app.auth.LoginUseCase;
import usecase.ResetPasswordUseCase;
import usecase.ServiceLoginUseCase;
import usecase.ServiceResetPasswordUseCase;
import usecase.ServiceSignUpUseCase;
import app.auth.SignUpUseCase;

import kotlin.jvm.internal.Intrinsics;

public final class UseCaseProvider {

    public LoginUseCase loginUseCase(ServiceLoginUseCase serviceLoginUseCase) {
        Intrinsics.checkNotNullParameter(serviceLoginUseCase, "serviceLoginUseCase");
        return serviceLoginUseCase;
    }

    public SignUpUseCase signUpUseCase(ServiceSignUpUseCase serviceSignUpUseCase) {
        Intrinsics.checkNotNullParameter(serviceSignUpUseCase, "serviceSignUpUseCase");
        return serviceSignUpUseCase;
    }

    public ResetPasswordUseCase resetPasswordUseCase(ServiceResetPasswordUseCase serviceResetPasswordUseCase) {
        Intrinsics.checkNotNullParameter(serviceResetPasswordUseCase, "serviceResetPasswordUseCase");
        return serviceResetPasswordUseCase;
    }
}
