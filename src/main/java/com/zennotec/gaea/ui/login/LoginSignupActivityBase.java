/*
 * Shared screen for login and signup that acts as the passive view for a LoginSignupPresenter. A
 * subclass calls setPresenter before super.onCreate; onCreate then sets the common layout, binds
 * views, attaches itself to the presenter and wires the submit and forgot-password buttons. The
 * presenter drives the screen through the LoginSignupView methods. These read field text, show
 * field errors, toggle the confirm-password and forgot-password views, swap the form for a
 * progress view, show dialogs and finish with a result code.
 */
package com.zennotec.gaea.ui.login;

import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zennotec.gaea.R;
import common.StatusBarUtil;

public abstract class LoginSignupActivityBase extends AppCompatActivity
        implements LoginSignupView {

    View _progressView;

    View _formView;

    TextView _formHeading;

    TextView _formSubheading;

    Button _submitButton;

    Button _forgotPassword;

    EditText _emailEdit;

    EditText _passwordEdit;

    EditText _confirmPasswordEdit;

    /**
     * Set by the subclass through setPresenter; if it is still null when onCreate runs, attachView
     * throws a NullPointerException.
     */
    LoginSignupPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_login_signup);
        ButterKnife.bind(this);

        // Attaching after bind means the presenter can call view methods that touch the bound
        // fields right away.
        presenter.attachView(this);

        setupActionBar();
        setupClickListeners();
    }

    protected void setPresenter(LoginSignupPresenter presenter) {
        this.presenter = presenter;
    }

    private void setupActionBar() {
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar returns null when the theme has no action bar, so the custom bar is
        // only applied when one exists.
        if (actionBar != null) {
            actionBar.setCustomView(R.layout.custom_app_bar);
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayShowCustomEnabled(true);
        }
    }

    private void setupClickListeners() {
        _submitButton.setOnClickListener(new SubmitClickListener(this));
        _forgotPassword.setOnClickListener(new ForgotPasswordClickListener(this));
    }

    /**
     * Needs the bound views, so subclasses call it after super.onCreate, passing the last field of
     * their form.
     */
    protected void configureImeAction(EditText editText) {
        editText.setImeOptions(EditorInfo.IME_ACTION_GO);
        editText.setOnEditorActionListener(new ImeActionListener(this));
    }

    @Override
    public void showProgress(final boolean shown) {
        if (shown) {
            // The keyboard is hidden only when the progress view appears; hiding the progress
            // leaves it alone.
            StatusBarUtil.hideKeyboard(this);
        }

        int duration = getResources().getInteger(android.R.integer.config_shortAnimTime);
        StatusBarUtil.animateVisibility(_formView, !shown, duration);
        StatusBarUtil.animateVisibility(_progressView, shown, duration);
    }

    // ----------------------------------------------------------------------------
    // LoginSignupView interface
    // ----------------------------------------------------------------------------

    @Override
    public void showFormHeading(int headingResId, int subheadingResId) {
        _formHeading.setText(headingResId);
        _formSubheading.setText(subheadingResId);
    }

    @Override
    public void setForgotPasswordVisible(boolean visible) {
        setViewVisible(_forgotPassword, visible);
    }

    @Override
    public String getEmail() {
        return _emailEdit.getText().toString();
    }

    @Override
    public void showEmailError(String error) {
        showFieldError(_emailEdit, error);
    }

    @Override
    public void showPasswordError(String error) {
        showFieldError(_passwordEdit, error);
    }

    @Override
    public void showPasswordErrorResource(int resId) {
        showPasswordError(getString(resId));
    }

    @Override
    public String getPassword() {
        return _passwordEdit.getText().toString();
    }

    @Override
    public void setConfirmPasswordVisible(boolean visible) {
        setViewVisible(_confirmPasswordEdit, visible);
    }

    @Override
    public void showConfirmPasswordError() {
        showFieldError(_confirmPasswordEdit, getString(R.string.error_invalid_confirm_password));
    }

    @Override
    public String getConfirmPassword() {
        return _confirmPasswordEdit.getText().toString();
    }

    /**
     * All three fields are cleared even when confirm-password is hidden, so a stale error does not
     * remain on a hidden field.
     */
    @Override
    public void clearErrors() {
        _emailEdit.setError(null);
        _passwordEdit.setError(null);
        _confirmPasswordEdit.setError(null);
    }

    @Override
    public void setSubmitButtonText(int resId) {
        _submitButton.setText(resId);
    }

    @Override
    public void showErrorDialog(int messageId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(messageId);
        builder.create().show();
    }

    @Override
    public void showDialogWithOk(int messageId) {
        // Unlike showErrorDialog, this adds an OK button; its null click listener just dismisses
        // the dialog, which then reaches DialogOkListener.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(messageId);
        builder.setOnDismissListener(new DialogOkListener(this));
        builder.setPositiveButton(R.string.action_ok, null);
        builder.create().show();
    }

    @Override
    public void finishWithSuccess() {
        // Result code 100 is what the starting activity receives in onActivityResult if it started
        // this one for a result.
        setResult(100);
        finish();
    }

    private void setViewVisible(View view, boolean visible) {
        // GONE also removes the view from layout, so the remaining fields close up around it.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void showFieldError(EditText editText, String error) {
        // Focus moves to the field with the error; when several errors are shown in a row, the
        // last one keeps focus.
        editText.setError(error);
        editText.requestFocus();
    }

    // ----------------------------------------------------------------------------
    // Actions
    // ----------------------------------------------------------------------------

    final void openForgotPassword() {
        startActivity(new Intent(this, ForgotPasswordActivity.class));
    }

}
