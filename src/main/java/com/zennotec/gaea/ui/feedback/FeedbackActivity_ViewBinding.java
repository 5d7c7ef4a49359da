/*
 * Fills FeedbackActivity's four view fields from the given root view: the progress indicator and
 * form container as plain Views, the input as an EditText and the send button as a Button. Each
 * lookup fails when the id is missing or of the wrong type, quoting the given text in its message.
 * unbind nulls all four fields once; a second call throws IllegalStateException.
 */
package com.zennotec.gaea.ui.feedback;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennotec.gaea.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
    private FeedbackActivity target;

    public FeedbackActivity_ViewBinding(FeedbackActivity target, View source) {
        this.target = target;

        target._progress = Utils.findRequiredView(source, R.id.progress, "field '_progress'");
        target._form = Utils.findRequiredView(source, R.id.feedback_form, "field '_form'");
        target._inputField = Utils.findRequiredViewAsType(source, R.id.feedback, "field '_feedback'", EditText.class);
        target._submitButton = Utils.findRequiredViewAsType(source, R.id.send_feedback_button, "field '_sendFeedback'", Button.class);
    }

    @Override
    public void unbind() {
        FeedbackActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target._progress = null;
        target._form = null;
        target._inputField = null;
        target._submitButton = null;
    }
}
