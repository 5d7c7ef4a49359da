package app.auth.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import app.auth.LoginUseCase;
import usecase.ServiceLoginUseCase;

public abstract class LoginUseCaseProvider implements Factory {

    public static LoginUseCase provideLoginUseCase(UseCaseProvider instance, ServiceLoginUseCase serviceLoginUseCase) {
        return (LoginUseCase) Preconditions.checkNotNullFromProvides(instance.loginUseCase(serviceLoginUseCase));
    }
}
