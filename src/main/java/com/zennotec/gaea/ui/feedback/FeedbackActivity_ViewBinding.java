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
        target._feedback = Utils.findRequiredViewAsType(source, R.id.feedback, "field '_feedback'", EditText.class);
        target._sendFeedback = Utils.findRequiredViewAsType(source, R.id.send_feedback_button, "field '_sendFeedback'", Button.class);
    }
}
