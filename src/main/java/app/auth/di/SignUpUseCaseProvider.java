package app.auth.di;

import E7.c_2;
import E7.d_2;

import usecase.ServiceSignUpUseCase;
import usecase.SignUpUseCase;

public abstract class SignUpUseCaseProvider implements d_2 {

    public static SignUpUseCase provideSignUpUseCase(UseCaseProvider instance, ServiceSignUpUseCase serviceSignUpUseCase) {
        return (SignUpUseCase) c_2.c(instance.signUpUseCase(serviceSignUpUseCase));
    }
}
