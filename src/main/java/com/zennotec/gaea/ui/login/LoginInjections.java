/*
 * Static setters put presenters, the validator and the auth provider into the login screens'
 * package-visible fields, so injector code outside the package can reach them.
 */
package com.zennotec.gaea.ui.login;

import com.zennotec.gaea.service.AuthServiceProvider;

import app.validation.Validator;

/** Sets the login screens' fields, which only this package sees, for the component's injector. */
public abstract class LoginInjections {
    public static void injectLoginPresenter(LoginActivity activity, LoginPresenter presenter) {
        activity.loginPresenter = presenter;
    }

    public static void injectSignupPresenter(SignupActivity activity, SignupPresenter presenter) {
        activity.signupPresenter = presenter;
    }

    /**
     * The forgot-password screen gets its two dependencies directly instead of a presenter.
     */
    public static void injectForgotPassword(ForgotPasswordActivity activity, Validator emailValidator, AuthServiceProvider apiClientProvider) {
        activity.emailValidator = emailValidator;
        activity.apiClientProvider = apiClientProvider;
    }
}
