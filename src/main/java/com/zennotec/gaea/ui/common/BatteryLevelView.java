/*
 * Image view that always shows the battery-level drawable and selects its appearance through the
 * drawable level. All three constructors set the same image resource, and setPercentage passes the
 * percentage straight through as the level.
 */
package com.zennotec.gaea.ui.common;

import android.content.Context;
import android.util.AttributeSet;

import com.zennotec.gaea.R;

/**
 * A visual representation of a battery level
 */
public class BatteryLevelView extends androidx.appcompat.widget.AppCompatImageView {
    public BatteryLevelView(Context context) {
        super(context);
        init();
    }

    public BatteryLevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BatteryLevelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setImageResource(R.drawable.ic_battery_level);
    }

    public void setPercentage(int percentage) {
        // No clamping happens here; how each level maps to an image, including values outside
        // 0..100, is decided by the drawable resource.
        setImageLevel(percentage);
    }
}
