package com.zennotec.gaea.ui.common;

import android.view.View;

/** Hands a tap on the range's max part to the range's click listener. */
final class MaxClickListener implements View.OnClickListener {
    private final ConfigurationRangeView rangeView;

    MaxClickListener(ConfigurationRangeView rangeView) {
        this.rangeView = rangeView;
    }

    @Override
    public void onClick(View v) {
        if (rangeView.clickListener != null) {
            rangeView.clickListener.onMaxClick(rangeView);
        }
    }
}
