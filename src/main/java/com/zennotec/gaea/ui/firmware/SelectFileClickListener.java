/*
 * On a tap, asks the firmware update activity to open its file picker; the tapped view itself is
 * not read.
 */
package com.zennotec.gaea.ui.firmware;

import android.view.View;

final class SelectFileClickListener implements View.OnClickListener {
    private final FirmwareUpdateActivity activity;

    SelectFileClickListener(FirmwareUpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openFilePicker();
    }
}
