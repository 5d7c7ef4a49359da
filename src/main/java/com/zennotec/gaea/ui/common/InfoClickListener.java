package com.zennotec.gaea.ui.common;

import android.view.View;

/** Hands a tap on the range's info part to the range's click listener. */
final class InfoClickListener implements View.OnClickListener {
    private final ConfigurationRangeView rangeView;

    InfoClickListener(ConfigurationRangeView rangeView) {
        this.rangeView = rangeView;
    }

    @Override
    public void onClick(View v) {
        if (rangeView.clickListener != null) {
            rangeView.clickListener.onInfoClick(rangeView);
        }
    }
}
