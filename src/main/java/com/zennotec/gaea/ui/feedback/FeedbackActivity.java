/*
 * Shows a single-field feedback form and posts its text to the connect service. A button click
 * reads the field and rejects blank input with an inline error. Otherwise it swaps the form for a
 * progress view and enqueues a FeedbackRequest carrying a fixed app label, the text and device
 * details. The activity is its own Retrofit callback: a successful response finishes with
 * RESULT_OK, while network errors and non-successful responses both restore the form and show an
 * alert dialog. validator, serviceProvider and environment must be set by injection before the
 * button is used.
 */
package com.zennotec.gaea.ui.feedback;

import okhttp3.ResponseBody;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import app.databinding.ScrollFormBinding;
import app.support.AppInfoSource;
import common.StatusBarUtil;
import app.validation.ValidationResult;
import app.validation.Validator;

import com.zennotec.gaea.service.ConnectServiceProvider;
import com.zennotec.gaea.service.FeedbackRequest;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

import kotlin.jvm.internal.Intrinsics;

/**
 * Sends user feedback to the connect service.
 */
public final class FeedbackActivity extends FeedbackBaseActivity implements Callback<ResponseBody> {

    /**
     * Public so the injector can assign them; each getter below routes a still-null field to
     * throwUninitializedPropertyAccessException.
     */
    public Validator validator;
    public ConnectServiceProvider serviceProvider;
    public AppInfoSource environment;

    /**
     * Filled from the binding in bindViews; they stay null until onCreate has run.
     */
    View _progress;
    View _form;
    EditText _inputField;
    Button _submitButton;

    private Call<ResponseBody> feedbackCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ScrollFormBinding contentView = DataBindingUtil.setContentView(this, 2131558430);
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(...)");
        // Views must be bound first, because the next lines read _submitButton.
        bindViews(contentView);

        Button button = _submitButton;
        Intrinsics.checkNotNull(button);
        button.setOnClickListener(v -> onSubmitClicked(FeedbackActivity.this, v));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        if (feedbackCall != null) {
            feedbackCall.cancel();
        }
        super.onDestroy();
    }

    private String getAppVersionLabel() {
        // Sent as the first FeedbackRequest argument.
        return "Pulse Android 2.2.8";
    }

    private void finishWithSuccess() {
        // RESULT_OK tells the caller the feedback was accepted; no result data is attached.
        setResult(RESULT_OK);
        finish();
    }

    private void bindViews(ScrollFormBinding binding) {
        set_progress(binding.progressBar);
        set_form(binding.scrollContainer);
        _inputField = binding.inputField;
        _submitButton = binding.actionButton;
    }

    private static void onSubmitClicked(FeedbackActivity this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.submitFeedback();
    }

    private void submitFeedback() {
        EditText editText = _inputField;
        Intrinsics.checkNotNull(editText);
        String text = editText.getText().toString();
        // Blank text stops here, so no request is sent and the loading state is never entered.
        if (validateInput(text)) {
            setLoading(true);
            sendFeedback(text);
        }
    }

    /**
     * true hides the keyboard, fades the form out and fades the progress view in. false does the
     * reverse and leaves the keyboard alone.
     */
    private void setLoading(boolean z) {
        if (z) {
            StatusBarUtil.hideKeyboard(this);
        }
        // Both views use one duration read from an integer resource, so the cross-fade stays in
        // step.
        int integer = getResources().getInteger(17694720);
        StatusBarUtil.animateVisibility(_form, !z, integer);
        StatusBarUtil.animateVisibility(_progress, z, integer);
    }

    private boolean validateInput(String str) {
        ValidationResult validationResult = getValidator().validateNotBlank(str);
        if (validationResult.isValid()) {
            return true;
        } else {
            EditText editText = _inputField;
            Intrinsics.checkNotNull(editText);
            // Shows the validator's message on the field and focuses it so the user can correct
            // the text.
            editText.setError(validationResult.getMessage());
            EditText editText2 = _inputField;
            Intrinsics.checkNotNull(editText2);
            editText2.requestFocus();
            return false;
        }
    }

    private void sendFeedback(String str) {
        // enqueue runs the call asynchronously and reports back to this activity's onResponse or
        // onFailure; the form stays hidden until one of them runs.
        feedbackCall = getServiceProvider().getConnectService().feedback(new FeedbackRequest(getAppVersionLabel(), str, getEnvironment().getDeviceInfo().getDetails()));
        feedbackCall.enqueue(this);
    }

    public AppInfoSource getEnvironment() {
        AppInfoSource appInfoSource = environment;
        if (appInfoSource != null) {
            return appInfoSource;
        }
        // A missing injection reaches throwUninitializedPropertyAccessException with the field's
        // name.
        Intrinsics.throwUninitializedPropertyAccessException("environment");
        return null;
    }

    public ConnectServiceProvider getServiceProvider() {
        ConnectServiceProvider connectServiceProvider = serviceProvider;
        if (connectServiceProvider != null) {
            return connectServiceProvider;
        }
        Intrinsics.throwUninitializedPropertyAccessException("serviceProvider");
        return null;
    }

    public Validator getValidator() {
        Validator validator = this.validator;
        if (validator != null) {
            return validator;
        }
        Intrinsics.throwUninitializedPropertyAccessException("validator");
        return null;
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable th) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(th, "t");
        if (call.isCanceled()) {
            return;
        }
        // Brings the form back with its text intact, so the user can send again.
        setLoading(false);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(2132017382);
        builder.create().show();
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        if (response.isSuccessful()) {
            finishWithSuccess();
        } else {
            // A non-successful status, for example a 500 response, is wrapped as HttpException so
            // it takes the same failure path: form restored and alert shown.
            onFailure(call, new HttpException(response));
        }
    }

    public void set_form(View _form) {
        this._form = _form;
    }

    public void set_progress(View _progress) {
        this._progress = _progress;
    }
}
