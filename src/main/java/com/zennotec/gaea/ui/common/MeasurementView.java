/*
 * Compound view that shows conductivity, moisture and temperature from one DeviceReading, plus a
 * blinking stabilising label and an optional raw-data button. Construction inflates the layout,
 * binds the child views, reads the stabilising flag, attaches listeners to the conductivity and
 * moisture views and hides the raw button, since no environment is set yet. setReading stores the
 * reading and refreshes all three values and the label, and setEnvironment shows or hides the raw
 * button. showReadingInfo displays the stored reading, so it does nothing until setReading has
 * run.
 */
package com.zennotec.gaea.ui.common;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zennotec.gaea.R;
import com.zennotec.gaea.Styleable;
import com.zennotec.gaea.conversion.ValueConverter;
import com.zennotec.gaea.conversion.ValueFormat;
import com.zennotec.gaea.environment.Environment;
import com.zennotec.gaea.model.DeviceReading;
import com.zennotec.gaea.model.SensorReading;
import com.zennotec.gaea.model.SensorType;
import com.zennotec.gaea.units.MeasurementUnits;
import com.zennotec.gaea.units.UnitFormat;

/**
 * A View to show a measurement
 *
 * The data must be set programmatically.
 */
public class MeasurementView extends LinearLayout {

    SensorReadingView _conductivityReading;
    SensorReadingView _moistureReading;
    SensorReadingView _temperatureReading;
    TextView _stabilisingLabel;
    Button _showRawButton;

    private DeviceReading reading;
    private Environment environment;

    /**
     * This flag is set only from XML; when it is false, the stabilising label is never shown,
     * whatever the reading reports.
     */
    private boolean stabilising = false;

    @SuppressWarnings("unused")
    public MeasurementView(Context context) {
        super(context);
        init(context, null, 0);
    }

    @SuppressWarnings("unused")
    public MeasurementView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    @SuppressWarnings("unused")
    public MeasurementView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    /*
     * Layout
     */

    private View inflateLayout(Context context) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        return inflater.inflate(R.layout.measurement_view, this, true);
    }

    /*
      Attributes
     */

    private void readAttributes(Context context, AttributeSet attrs, int defStyle) {
        TypedArray a = getContext().obtainStyledAttributes(
                attrs, Styleable.MeasurementView, defStyle, 0);

        this.stabilising = a.getBoolean(0, this.stabilising);

        a.recycle();
    }

    /*
      Setup
     */

    private void init(Context context, AttributeSet attrs, int defStyle) {
        View view = inflateLayout(context);
        ButterKnife.bind(this, view);

        readAttributes(context, attrs, defStyle);
        bindListeners();

        // environment is still null at this point, so the raw button always starts hidden until
        // setEnvironment supplies one that supports raw data.
        updateRawButton();
    }

    private void bindListeners() {
        _conductivityReading.setListener(new ConductivityListener(this));
        _moistureReading.setListener(new MoistureListener(this));
    }

    private void updateRawButton() {
        Environment environment = this.environment;
        if (environment != null && environment.supportsRaw()) {
            _showRawButton.setVisibility(View.VISIBLE);
            // A fresh listener is attached on each call that shows the button, replacing any
            // earlier one.
            _showRawButton.setOnClickListener(new RawButtonListener(this));
        } else {
            _showRawButton.setVisibility(GONE);
        }
    }

    /*
      Updates
     */

    private void updateReadingView(DeviceReading reading, ValueFormat valueFormat, MeasurementUnits units, SensorType type, SensorReadingView view) {
        ValueConverter valueConverter = valueFormat.forSensor(type);
        UnitFormat unitFormat = units.forSensor(type);

        SensorReading sensorReading = reading.getSensorReading(type);

        // A missing sensor reading is shown as 0.0 passed through the converter, with both warning
        // flags false, rather than leaving the view blank.
        double value = sensorReading != null ? sensorReading.value : 0.0;
        value = valueConverter.convert(value);
        boolean isLow = sensorReading != null && sensorReading.isLow();
        boolean isHigh = sensorReading != null && sensorReading.isHigh();

        String valueText = unitFormat.format(value);
        String unitText = unitFormat.unit();
        view.setValue(valueText, unitText, isLow, isHigh);
    }

    /**
     * reading must not be null, because it is dereferenced for each sensor and for
     * stableTemperature; it is stored first so showReadingInfo can use it.
     */
    public void setReading(DeviceReading reading, ValueFormat valueFormat, MeasurementUnits units) {
        this.reading = reading;

        updateReadingView(reading, valueFormat, units, SensorType.CONDUCTIVITY, _conductivityReading);
        updateReadingView(reading, valueFormat, units, SensorType.MOISTURE, _moistureReading);
        updateReadingView(reading, valueFormat, units, SensorType.TEMPERATURE, _temperatureReading);

        updateStabilisingLabel(reading.stableTemperature);
    }

    public void setEnvironment(Environment environment) {
        this.environment = environment;

        updateRawButton();
    }

    final void showReadingInfo() {
        // Returns quietly if setReading has not been called yet.
        if (reading == null) {
            return;
        }

        ReadingInfo.show(getContext(), reading);
    }

    private void launchActivity(Class<?> activityClass) {
        Context context = getContext();
        Intent intent = new Intent(context, activityClass);
        context.startActivity(intent);
    }

    private void updateStabilisingLabel(boolean stableTemperature) {
        // The label is visible only when the stabilising attribute is on and the temperature is
        // not yet stable. For example, stabilising true with stableTemperature false starts the
        // blink, and every other combination hides the label.
        if (!stabilising || stableTemperature) {
            // Clearing the animation stops any blink started by an earlier update before the label
            // is hidden.
            _stabilisingLabel.clearAnimation();
            _stabilisingLabel.setVisibility(GONE);
        } else {
            Context context = getContext();
            // The animation is loaded and started again on every update in this state, so each
            // setReading restarts the blink from the beginning.
            Animation stabilisingAnimation = AnimationUtils.loadAnimation(context, R.anim.blink_stabilising);
            _stabilisingLabel.startAnimation(stabilisingAnimation);
            _stabilisingLabel.setVisibility(VISIBLE);
        }
    }

}
