/*
 * Contract for a list row that displays one HistoryMeasurement, follows selection through
 * SelectionState under the given LifecycleOwner, and forwards taps to the MeasurementListener.
 */
package com.zennotec.gaea.ui.history.measurement;

import com.zennotec.gaea.ui.history.measurement.HistoryItem.HistoryMeasurement;

import app.history2.SelectionState;
import measurements.MeasurementListener;

import androidx.lifecycle.LifecycleOwner;

public interface MeasurementItemBinder {
    public void bind(HistoryMeasurement data, LifecycleOwner owner, MeasurementListener listener, SelectionState deleteListener);
}
