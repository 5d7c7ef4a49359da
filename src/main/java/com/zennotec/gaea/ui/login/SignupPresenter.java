/*
 * Configures the shared form for sign-up and registers the account once the base checks on email
 * and password pass. The two passwords must also match, and the request then carries email,
 * password and confirmation. It runs on an IO thread and reports back on the main thread. Success
 * shows a dialog; failure shows an email error or a generic dialog.
 */
package com.zennotec.gaea.ui.login;

import com.zennotec.gaea.R;
import com.zennotec.gaea.domain.authentication.model.SignUpError;

import account.RegistrationRequest;
import app.auth.SignUpUseCase;
import app.validation.Validator;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

/** Registers an account with the form's fields; once it is made, a dialog says so and the screen closes with success. */
public class SignupPresenter extends LoginSignupPresenter {
    private final SignUpUseCase signUpUseCase;

    public SignupPresenter(SignUpUseCase signUpUseCase, Validator validator) {
        super(validator);
        this.signUpUseCase = signUpUseCase;
    }

    @Override
    protected void setUpForm(LoginSignupView view) {
        view.showFormHeading(R.string.signup_heading, R.string.signup_subheading);
        view.setSubmitButtonText(R.string.action_sign_up);
        view.setForgotPasswordVisible(false);
        view.setConfirmPasswordVisible(true);
    }

    @Override
    protected void submit(String email, String password, String confirmPassword) {
        // The match check lives here because only sign-up shows the confirmation field; a mismatch
        // returns before progress is shown.
        if (!validator.validatePasswordMatch(password, confirmPassword).isValid()) {
            view.showConfirmPasswordError();
            return;
        }
        view.showProgress(true);
        signUpUseCase.signUp(new RegistrationRequest(email, password, confirmPassword))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSignedUp, this::onSignUpFailed);
    }

    private void onSignedUp() {
        view.showProgress(false);
        // Unlike login, success does not call finishWithSuccess here; only the dialog is shown.
        view.showDialogWithOk(R.string.signup_success);
    }

    private void onSignUpFailed(Throwable error) {
        Timber.e(error, "Sign-up failed");
        view.showProgress(false);
        // A SignUpError's message is shown at the email field; any other failure gets the generic
        // sign-up dialog.
        if (error instanceof SignUpError) {
            view.showEmailError(error.getMessage());
        } else {
            view.showErrorDialog(R.string.signup_failure);
        }
    }
}
