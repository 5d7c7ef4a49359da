/*
 * Supplies the SignUpUseCase binding to Dagger through UseCaseProvider.signUpUseCase, rejecting a
 * null result.
 */
package app.auth.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import app.auth.SignUpUseCaseImpl;
import app.auth.SignUpUseCase;

public abstract class SignUpUseCaseProvider implements Factory {

    /**
     * The implementation argument comes from the caller's graph.
     */
    public static SignUpUseCase provideSignUpUseCase(UseCaseProvider instance, SignUpUseCaseImpl serviceSignUpUseCase) {
        return (SignUpUseCase) Preconditions.checkNotNullFromProvides(instance.signUpUseCase(serviceSignUpUseCase));
    }
}
