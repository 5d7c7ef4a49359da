package com.zennotec.gaea.ui.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.zennotec.gaea.R;
import com.zennotec.gaea.Styleable;

/**
 * A view showing a target range or limit for a configurable setting - ie. a minimum and/or maximum
 *
 * The minimum and maximum values must be be updated by the owning Activity.
 *
 * The 'owning' layout is expected to provide a label for the range and a set of {@link SensorReadingView}s in a particular ID scheme.
 *
 */
public class ConfigurationRangeView extends BaseRangeView {

    public static interface RangeClickListener {
        void onMinClick(ConfigurationRangeView rangeView);
        void onMaxClick(ConfigurationRangeView rangeView);

        void onInfoClick(ConfigurationRangeView rangeView);
    }

    protected ImageButton _infoButton;
    View _minView;
    View _maxView;

    protected TextView _subtitleView;

    RangeClickListener clickListener;

    @SuppressWarnings("unused")
    public ConfigurationRangeView(Context context) {
        super(context);
    }

    @SuppressWarnings("unused")
    public ConfigurationRangeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressWarnings("unused")
    public ConfigurationRangeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected int getLayout() {
        return R.layout.legacy_configuration_range_view;
    }

    /*
      Attributes
     */

    @Override
    protected void readAttributes(AttributeSet attrs, int defStyle) {
        super.readAttributes(attrs, defStyle);

        TypedArray a = getContext().obtainStyledAttributes(
                attrs, Styleable.ConfigurationRangeView, defStyle, 0);

        String subtitle = a.getString(0);

        a.recycle();

        _subtitleView.setText(subtitle);

        bindClickListeners();
    }

    private void bindClickListeners() {
        _minView.setOnClickListener(new MinClickListener(this));
        _maxView.setOnClickListener(new MaxClickListener(this));
        _infoButton.setOnClickListener(new InfoClickListener(this));
    }

    public void setClickListener(RangeClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
