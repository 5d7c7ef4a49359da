/*
 * On a tap, starts the firmware update through the activity; the retry listener calls this same
 * method.
 */
package com.zennotec.gaea.ui.firmware;

import android.view.View;

final class StartUpdateClickListener implements View.OnClickListener {
    private final FirmwareUpdateActivity activity;

    StartUpdateClickListener(FirmwareUpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startUpdate();
    }
}
