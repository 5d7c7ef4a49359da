package com.zennotec.gaea.ui.common;

import android.view.View;

/** Hands a tap on the range's min part to the range's click listener. */
final class MinClickListener implements View.OnClickListener {
    private final ConfigurationRangeView rangeView;

    MinClickListener(ConfigurationRangeView rangeView) {
        this.rangeView = rangeView;
    }

    @Override
    public void onClick(View v) {
        if (rangeView.clickListener != null) {
            rangeView.clickListener.onMinClick(rangeView);
        }
    }
}
