/*
 * Base for range views that inflate a subclass-chosen layout into this RelativeLayout and display
 * a minimum and a maximum value in it. Construction runs init, which inflates the layout from
 * getLayout, binds the label, the min and max labels and the two reading views, reads the label
 * text and text colour from XML, and applies both. Afterwards the owner calls setRange, setMin or
 * setMax. Each of these looks up a converter and a unit format for the sensor type and pushes
 * formatted text into the matching reading view. Subclasses may extend readAttributes, which runs
 * after binding, so the bound views are already usable there.
 */
package com.zennotec.gaea.ui.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zennotec.gaea.Styleable;
import com.zennotec.gaea.conversion.ValueConverter;
import com.zennotec.gaea.conversion.ValueFormat;
import com.zennotec.gaea.model.SensorType;
import com.zennotec.gaea.units.MeasurementUnits;
import com.zennotec.gaea.units.UnitFormat;

/**
 * A view showing a numerical range for an arbitrary setting - ie. a minimum and/or maximum
 *
 * The minimum and maximum values must be be updated by the owning Activity.
 *
 * The 'owning' layout is expected to provide a label for the range and a set of {@link SensorReadingView}s in a particular ID scheme.
 */
abstract class BaseRangeView extends RelativeLayout {

    protected TextView _labelView;

    protected TextView _minLabel;
    protected SensorReadingView _minView;

    protected TextView _maxLabel;
    protected SensorReadingView _maxView;

    private String labelText;

    /**
     * Zero acts as the 'not set' marker: while it stays 0, applyTextColor leaves every child at
     * its layout colour, so an attribute colour of exactly 0 is treated like no colour at all.
     */
    private int textColor = 0 /* transparent */;

    @SuppressWarnings("unused")
    public BaseRangeView(Context context) {
        super(context);
        init(context, null, 0);
    }

    @SuppressWarnings("unused")
    public BaseRangeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    @SuppressWarnings("unused")
    public BaseRangeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    /*
      Layout
     */

    private View inflateLayout(Context context) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // attachToRoot is true, so the layout's views become children of this view and the
        // returned View is this view itself, which init then uses as the binding source.
        return inflater.inflate(getLayout(), this, true);
    }

    /**
     * Each subclass supplies this layout resource; it must contain every view ID the binding looks
     * up, or binding fails during construction.
     */
    protected abstract int getLayout();

    /*
      Attributes
     */

    protected void readAttributes(AttributeSet attrs, int defStyle) {
        // Indices 0 and 1 below are positions in the BaseRangeView styleable array; an absent
        // attribute leaves labelText null and keeps textColor at its current value.
        TypedArray a = getContext().obtainStyledAttributes(
                attrs, Styleable.BaseRangeView, defStyle, 0);

        labelText = a.getString(0);
        textColor = a.getColor(1, textColor);

        a.recycle();
    }

    private void applyTextColor() {
        if (textColor == 0) {
            return;
        }
        _labelView.setTextColor(textColor);
        _minLabel.setTextColor(textColor);
        _maxLabel.setTextColor(textColor);
        _minView.setTextColour(textColor);
        _maxView.setTextColour(textColor);
    }

    /*
      Setup
     */

    private void init(Context context, AttributeSet attrs, int defStyle) {
        View view = inflateLayout(context);
        // Binding must come before readAttributes because subclass overrides of readAttributes use
        // bound views; ButterKnife resolves the binding for the runtime subclass, so a subclass's
        // extra fields are filled here too.
        ButterKnife.bind(this, view);

        readAttributes(attrs, defStyle);

        _labelView.setText(labelText);
        applyTextColor();
    }

    /*
      Updates
     */

    private void updateReadingView(double value, ValueConverter valueConverter, UnitFormat unitFormat, SensorReadingView view) {
        // Only the converted value is formatted, so the text shows the value in the units chosen
        // by the format, not the raw input.
        value = valueConverter.convert(value);
        String valueText = unitFormat.format(value);
        String unitText = unitFormat.unit();
        // The status passed here is always Good, so range bounds are never displayed in a warning
        // state.
        view.updateReading(valueText, unitText, com.zennotec.gaea.domain.measurement.entity.MeasurementStatus.Good);
    }

    public void setRange(double minimumValue, double maximumValue, SensorType sensorType, ValueFormat valueFormat, MeasurementUnits units) {
        // Both bounds share one converter and one unit format, looked up once for the sensor type,
        // so min and max always appear in the same units.
        ValueConverter valueConverter = valueFormat.forSensor(sensorType);
        UnitFormat unitFormat = units.forSensor(sensorType);

        updateReadingView(minimumValue, valueConverter, unitFormat, _minView);
        updateReadingView(maximumValue, valueConverter, unitFormat, _maxView);
    }

    /**
     * Updates only the minimum view and leaves the maximum as it was; setMax is the mirror case.
     */
    public void setMin(double minimumValue, SensorType sensorType, ValueFormat valueFormat, MeasurementUnits units) {
        ValueConverter valueConverter = valueFormat.forSensor(sensorType);
        UnitFormat unitFormat = units.forSensor(sensorType);

        updateReadingView(minimumValue, valueConverter, unitFormat, _minView);
    }

    public void setMax(double maximumValue, SensorType sensorType, ValueFormat valueFormat, MeasurementUnits units) {
        ValueConverter valueConverter = valueFormat.forSensor(sensorType);
        UnitFormat unitFormat = units.forSensor(sensorType);

        updateReadingView(maximumValue, valueConverter, unitFormat, _maxView);
    }
}
