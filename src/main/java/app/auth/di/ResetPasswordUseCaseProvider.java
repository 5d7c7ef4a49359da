/*
 * Supplies the PasswordResetUseCase binding to Dagger by delegating to
 * UseCaseProvider.resetPasswordUseCase and refusing a null result.
 */
package app.auth.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import app.auth.PasswordResetUseCase;
import app.auth.PasswordResetUseCaseImpl;

public abstract class ResetPasswordUseCaseProvider implements Factory {

    public static PasswordResetUseCase provideResetPasswordUseCase(UseCaseProvider instance, PasswordResetUseCaseImpl serviceResetPasswordUseCase) {
        // The cast is needed because checkNotNullFromProvides returns the value untyped.
        return (PasswordResetUseCase) Preconditions.checkNotNullFromProvides(instance.resetPasswordUseCase(serviceResetPasswordUseCase));
    }
}
