package com.zennotec.gaea.ui.common;

import android.view.MotionEvent;
import android.view.View;

/** Takes every touch on the overlay, so the views beneath it get none while it shows. */
final class OverlayTouchListener implements View.OnTouchListener {
    private final SynchronisingOverlayView overlay;

    OverlayTouchListener(SynchronisingOverlayView overlay) {
        this.overlay = overlay;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return overlay.getVisibility() == View.VISIBLE;
    }
}
