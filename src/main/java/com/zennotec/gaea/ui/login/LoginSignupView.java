/*
 * Lets a presenter set up the form, read its three fields, and show per-field errors, progress,
 * dialogs and the final success.
 */
package com.zennotec.gaea.ui.login;

/** The login and sign-up form, as its presenter drives it. */
public interface LoginSignupView {
    void showProgress(boolean shown);

    void showFormHeading(int headingResId, int subheadingResId);

    void setForgotPasswordVisible(boolean visible);

    String getEmail();

    void showEmailError(String error);

    void showPasswordError(String error);

    /**
     * Takes a string resource, whereas showPasswordError takes ready text from a validation
     * result.
     */
    void showPasswordErrorResource(int resId);

    String getPassword();

    void setConfirmPasswordVisible(boolean visible);

    void showConfirmPasswordError();

    String getConfirmPassword();

    void clearErrors();

    void setSubmitButtonText(int resId);

    void showErrorDialog(int messageId);

    void showDialogWithOk(int messageId);

    void finishWithSuccess();
}
