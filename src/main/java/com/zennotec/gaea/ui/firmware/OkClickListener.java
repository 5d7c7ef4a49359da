/*
 * Finishes the firmware update activity when the view it listens to is tapped, closing that
 * screen.
 */
package com.zennotec.gaea.ui.firmware;

import android.view.View;

final class OkClickListener implements View.OnClickListener {
    private final FirmwareUpdateActivity activity;

    OkClickListener(FirmwareUpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
