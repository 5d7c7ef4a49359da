/*
 * Configures the shared form for login and submits it. The base presenter validates the email and
 * password, then calls submit here, which runs the login use case on an IO thread and handles the
 * outcome on the main thread. Success closes the screen with success; failure hides progress and
 * shows a password error or a dialog.
 */
package com.zennotec.gaea.ui.login;

import com.zennotec.gaea.R;
import com.zennotec.gaea.domain.authentication.model.LoginError;

import account.LoginRequest;
import app.auth.LoginUseCase;
import app.validation.Validator;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

/** Logs in with the form's email and password; the screen closes with success once the user is signed in. */
public class LoginPresenter extends LoginSignupPresenter {
    private final LoginUseCase loginUseCase;

    public LoginPresenter(LoginUseCase loginUseCase, Validator validator) {
        super(validator);
        this.loginUseCase = loginUseCase;
    }

    @Override
    protected void setUpForm(LoginSignupView view) {
        view.showFormHeading(R.string.login_heading, R.string.login_subheading);
        view.setSubmitButtonText(R.string.action_log_in);
        view.setForgotPasswordVisible(true);
        // Login hides the confirmation field, so the confirm value passed to submit goes unused
        // here.
        view.setConfirmPasswordVisible(false);
    }

    @Override
    protected void submit(String email, String password, String confirmPassword) {
        view.showProgress(true);
        loginUseCase.login(new LoginRequest(email, password))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(user -> view.finishWithSuccess(), error -> onLoginFailed((Throwable) error));
    }

    private void onLoginFailed(Throwable error) {
        Timber.e(error, "Login failed");
        view.showProgress(false);
        // Only authentication errors count as a wrong password; any other failure gets the generic
        // login dialog.
        if (error instanceof LoginError.AuthenticationError) {
            view.showPasswordErrorResource(R.string.error_incorrect_password);
        } else {
            view.showErrorDialog(R.string.login_failure);
        }
    }
}
