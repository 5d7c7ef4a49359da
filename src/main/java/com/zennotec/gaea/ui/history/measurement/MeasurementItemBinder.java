package com.zennotec.gaea.ui.history.measurement;

import com.zennotec.gaea.ui.history.measurement.HistoryItem.HistoryMeasurement;

import history.DeleteListener;
import measurements.MeasurementListener;

import androidx.lifecycle.LifecycleOwner;

public interface MeasurementItemBinder {
    public void bind(HistoryMeasurement data, LifecycleOwner owner, MeasurementListener listener, DeleteListener deleteListener);
}
