/*
 * Supplies the LoginUseCase binding to Dagger by delegating to UseCaseProvider.loginUseCase and
 * rejecting a null result.
 */
package app.auth.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import app.auth.LoginUseCase;
import app.auth.LoginUseCaseImpl;

public abstract class LoginUseCaseProvider implements Factory {

    /**
     * checkNotNullFromProvides throws if the provider method returns null.
     */
    public static LoginUseCase provideLoginUseCase(UseCaseProvider instance, LoginUseCaseImpl serviceLoginUseCase) {
        return (LoginUseCase) Preconditions.checkNotNullFromProvides(instance.loginUseCase(serviceLoginUseCase));
    }
}
