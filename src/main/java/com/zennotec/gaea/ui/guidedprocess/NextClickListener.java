package com.zennotec.gaea.ui.guidedprocess;

import android.view.View;

/** The next button: the next page, or the end of the process on the last one. */
final class NextClickListener implements View.OnClickListener {
    private final GuidedProcessActivity activity;

    NextClickListener(GuidedProcessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onNextClicked();
    }
}
