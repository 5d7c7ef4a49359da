/*
 * Abstract base for the two-sided sensor layout. It holds the ten bound views passed in by a
 * subclass constructor and the five variables that the subclass setters fill and its
 * executeBindings or click handling reads. The protected variables are the only store shared
 * between the setters and the binding pass; the SensorModel is used only on clicks, never for
 * display.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.sensor.SensorModel;

import com.zennotec.gaea.ui.common.SensorReadingView;

import units.MeasurementResult;

public abstract class SensorReadingBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageButton leftButton;
    @NonNull
    public final TextView leftValue;
    @NonNull
    public final SensorReadingView leftReading;
    @NonNull
    public final ImageButton rightButton;
    @NonNull
    public final TextView rightValue;
    @NonNull
    public final SensorReadingView rightReading;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView valueText;
    // variables
    protected SensorModel controller;
    /**
     * Null is allowed; the subclass then passes a null status and a null measurement to the
     * binding adapters for that side.
     */
    protected MeasurementResult primaryMeasurement;
    protected MeasurementResult secondaryMeasurement;
    protected String primaryLabel;
    protected String secondaryLabel;

    /**
     * Arguments are stored in the order given, and the subclass passes them from fixed mapBindings
     * slots, so reordering parameters here means reordering the casts there.
     */
    protected SensorReadingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton leftButton, TextView leftValue, SensorReadingView leftReading, ImageButton rightButton, TextView rightValue, SensorReadingView rightReading, Guideline guideline, ConstraintLayout container, TextView labelText, TextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftButton = leftButton;
        this.leftValue = leftValue;
        this.leftReading = leftReading;
        this.rightButton = rightButton;
        this.rightValue = rightValue;
        this.rightReading = rightReading;
        this.guideline = guideline;
        this.container = container;
        this.labelText = labelText;
        this.valueText = valueText;
    }

    public abstract void setSensorModel(@Nullable SensorModel controller);

    public abstract void setSensorA(@Nullable MeasurementResult primaryMeasurement);

    public abstract void setSensorB(@Nullable MeasurementResult secondaryMeasurement);

    public abstract void setLabelA(@Nullable String primaryLabel);

    public abstract void setLabelB(@Nullable String secondaryLabel);

}
