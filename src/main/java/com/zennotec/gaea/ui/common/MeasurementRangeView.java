package com.zennotec.gaea.ui.common;

import android.content.Context;
import android.util.AttributeSet;

import com.zennotec.gaea.R;

/**
 * A view showing a numerical range for a measurement value - ie. a minimum and/or maximum
 *
 * The minimum and maximum values must be be updated by the owning Activity.
 *
 * The 'owning' layout is expected to provide a label for the range and a set of {@link SensorReadingView}s in a particular ID scheme.
 *
 */
public class MeasurementRangeView extends BaseRangeView {
    @SuppressWarnings("unused")
    public MeasurementRangeView(Context context) {
        super(context);
    }

    @SuppressWarnings("unused")
    public MeasurementRangeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressWarnings("unused")
    public MeasurementRangeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected int getLayout() {
        return R.layout.legacy_measurement_range_view;
    }
}
