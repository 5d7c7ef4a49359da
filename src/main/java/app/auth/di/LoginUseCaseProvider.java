package app.auth.di;

import E7.c_2;
import E7.d_2;

import usecase.LoginUseCase;
import usecase.ServiceLoginUseCase;

public abstract class LoginUseCaseProvider implements d_2 {

    public static LoginUseCase provideLoginUseCase(UseCaseProvider instance, ServiceLoginUseCase serviceLoginUseCase) {
        return (LoginUseCase) c_2.c(instance.loginUseCase(serviceLoginUseCase));
    }
}
