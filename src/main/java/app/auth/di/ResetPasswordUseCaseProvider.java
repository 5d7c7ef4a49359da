package app.auth.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import usecase.ResetPasswordUseCase;
import usecase.ServiceResetPasswordUseCase;

public abstract class ResetPasswordUseCaseProvider implements Factory {

    public static ResetPasswordUseCase provideResetPasswordUseCase(UseCaseProvider instance, ServiceResetPasswordUseCase serviceResetPasswordUseCase) {
        return (ResetPasswordUseCase) Preconditions.checkNotNullFromProvides(instance.resetPasswordUseCase(serviceResetPasswordUseCase));
    }
}
