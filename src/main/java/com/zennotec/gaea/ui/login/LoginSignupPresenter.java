package com.zennotec.gaea.ui.login;

import app.validation.ValidationResult;
import app.validation.Validator;

/** Drives the login and sign-up form: sets it up, checks the fields and submits them. */
public abstract class LoginSignupPresenter {
    protected final Validator validator;
    protected LoginSignupView view;

    protected LoginSignupPresenter(Validator validator) {
        this.validator = validator;
    }

    public void attachView(LoginSignupView view) {
        this.view = view;
        setUpForm(view);
    }

    protected abstract void setUpForm(LoginSignupView view);

    protected abstract void submit(String email, String password, String confirmPassword);

    /** Checks the fields and, when they are valid, submits them. */
    public void submit() {
        view.clearErrors();
        String email = view.getEmail();
        String password = view.getPassword();
        ValidationResult result = validator.validateEmail(email, true);
        if (!result.isValid()) {
            view.showEmailError(result.getMessage());
            return;
        }
        result = validator.validatePasswordLength(password);
        if (!result.isValid()) {
            view.showPasswordError(result.getMessage());
            return;
        }
        submit(email, password, view.getConfirmPassword());
    }
}
