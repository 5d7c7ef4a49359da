/*
 * Lets a user ask for a password reset by email. attemptPasswordReset reads the email field,
 * validates it, swaps the form for a progress view and enqueues a Retrofit call with this activity
 * as the callback. A successful response shows a success dialog whose dismissal goes to
 * ResetSuccessDialogListener. Any other response is wrapped in an HttpException and routed through
 * onFailure, which shows a failure dialog. The pending call is held in resetCall so onDestroy can
 * cancel it, and onFailure ignores cancelled calls.
 */
package com.zennotec.gaea.ui.login;

import android.os.Bundle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.zennotec.gaea.R;
import common.StatusBarUtil;
import app.validation.Validator;
import app.validation.ValidationResult;
import com.zennotec.gaea.service.AuthServiceProvider;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class ForgotPasswordActivity extends AppCompatActivity
        implements Callback<ResponseBody> {

    View _progress;

    View _form;

    EditText _email;

    Button _resetPassword;

    Validator emailValidator;

    AuthServiceProvider apiClientProvider;

    private Call<ResponseBody> resetCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate so the validator and service provider are set
        // before the activity does any other work.
        dagger.android.AndroidInjection.inject(this);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        // Binding needs the content view set first, and must finish before the click listener is
        // attached to _resetPassword.
        ButterKnife.bind(this);

        _resetPassword.setOnClickListener(new ResetPasswordClickListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Cancelling makes Retrofit report the call to onFailure as cancelled, which returns
        // early, so no dialog is built for a destroyed activity.
        if (resetCall != null) {
            resetCall.cancel();
        }
        super.onDestroy();
    }

    /**
     * Both views animate with the same short duration, so the form fades out while the progress
     * view fades in, and the reverse when shown is false.
     */
    private void showProgress(final boolean shown) {
        int duration = getResources().getInteger(android.R.integer.config_shortAnimTime);
        StatusBarUtil.animateVisibility(_form, !shown, duration);
        StatusBarUtil.animateVisibility(_progress, shown, duration);
    }

    private void requestPasswordReset(String email) {
        // Only the most recent call is kept, and that is the one onDestroy cancels.
        resetCall = apiClientProvider.getAuthService().resetPassword(email);
        resetCall.enqueue(this);
    }


    private boolean validateEmail(String email) {
        // An invalid result puts its message on the email field and focuses it; returning false
        // keeps attemptPasswordReset from sending a request.
        ValidationResult result = emailValidator.validateEmail(email, true);
        if (result.isValid()) {
            return true;
        } else {
            _email.setError(result.getMessage());
            _email.requestFocus();
            return false;
        }
    }

    // ----------------------------------------------------------------------------
    // Actions
    // ----------------------------------------------------------------------------

    private void showResetSuccessDialog() {
        // The progress view is hidden and the form restored before the dialog appears.
        showProgress(false);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.reset_password_success);
        builder.setOnDismissListener(new ResetSuccessDialogListener(this));
        builder.create().show();
    }

    final void attemptPasswordReset() {
        String email = _email.getText().toString();
        if (validateEmail(email)) {
            showProgress(true);
            requestPasswordReset(email);
        }
    }

    // ----------------------------------------------------------------------------
    // Callback
    // ----------------------------------------------------------------------------

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        // Non-2xx codes, such as 404, take the same path as network errors, so the user sees one
        // failure dialog for both.
        if (response.isSuccessful()) {
            showResetSuccessDialog();
        } else {
            onFailure(call, new HttpException(response));
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        if (call.isCanceled()) {
            return;
        }
        showProgress(false);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.reset_password_failure);
        builder.create().show();
    }
}
