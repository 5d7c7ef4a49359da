package app.auth.di;

import E7.c_2;
import E7.d_2;

import usecase.ResetPasswordUseCase;
import usecase.ServiceResetPasswordUseCase;

public abstract class ResetPasswordUseCaseProvider implements d_2 {

    public static ResetPasswordUseCase provideResetPasswordUseCase(UseCaseProvider instance, ServiceResetPasswordUseCase serviceResetPasswordUseCase) {
        return (ResetPasswordUseCase) c_2.c(instance.resetPasswordUseCase(serviceResetPasswordUseCase));
    }
}
