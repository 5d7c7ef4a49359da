/*
 * On a tap, starts the firmware update again through the activity, using the same method as the
 * start listener.
 */
package com.zennotec.gaea.ui.firmware;

import android.view.View;

final class RetryClickListener implements View.OnClickListener {
    private final FirmwareUpdateActivity activity;

    RetryClickListener(FirmwareUpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startUpdate();
    }
}
