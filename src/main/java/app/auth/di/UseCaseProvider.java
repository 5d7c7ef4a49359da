/*
 * Binds each auth use-case interface to its concrete implementation. Every method checks that its
 * argument is non-null and returns that same object, so callers receive the implementation typed
 * as its interface.
 */
package app.auth.di;

import app.auth.LoginUseCase;
import app.auth.PasswordResetUseCase;
import app.auth.LoginUseCaseImpl;
import app.auth.PasswordResetUseCaseImpl;
import app.auth.SignUpUseCaseImpl;
import app.auth.SignUpUseCase;

import kotlin.jvm.internal.Intrinsics;

public final class UseCaseProvider {

    public LoginUseCase loginUseCase(LoginUseCaseImpl serviceLoginUseCase) {
        // A null argument throws an exception that names this parameter.
        Intrinsics.checkNotNullParameter(serviceLoginUseCase, "serviceLoginUseCase");
        return serviceLoginUseCase;
    }

    public SignUpUseCase signUpUseCase(SignUpUseCaseImpl serviceSignUpUseCase) {
        Intrinsics.checkNotNullParameter(serviceSignUpUseCase, "serviceSignUpUseCase");
        return serviceSignUpUseCase;
    }

    public PasswordResetUseCase resetPasswordUseCase(PasswordResetUseCaseImpl serviceResetPasswordUseCase) {
        Intrinsics.checkNotNullParameter(serviceResetPasswordUseCase, "serviceResetPasswordUseCase");
        return serviceResetPasswordUseCase;
    }
}
