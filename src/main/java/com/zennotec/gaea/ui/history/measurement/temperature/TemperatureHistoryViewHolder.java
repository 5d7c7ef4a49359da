/*
 * Fills the shared measurement row with the temperature part of a history item. The row's bar
 * value, status, title and subtitle come from the four overrides. The nested Factory inflates the
 * row layout and wraps it in a holder.
 */
package com.zennotec.gaea.ui.history.measurement.temperature;

import app.databinding.MeasurementBinding;

import app.features.PulseFeatures;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.zennotec.gaea.domain.measurement.entity.MeasurementStatus;
import com.zennotec.gaea.ui.history.measurement.HistoryItem;
import com.zennotec.gaea.ui.history.measurement.MeasurementViewHolder;

public final class TemperatureHistoryViewHolder extends MeasurementViewHolder {

    public static final TemperatureHistoryViewHolder.Factory FACTORY = new TemperatureHistoryViewHolder.Factory();

    public TemperatureHistoryViewHolder(@NonNull MeasurementBinding binding,
                                        @NonNull PulseFeatures pulseFeatures) {
        super(binding, pulseFeatures);
    }

    @Override
    public float getValue(@NonNull HistoryItem.HistoryMeasurement data) {
        // The percentage form of the temperature serves as the numeric value; the text shown comes
        // from getFormattedTemperature in getTitle.
        return data.getTemperaturePercentage();
    }

    @NonNull
    @Override
    public MeasurementStatus getStatus(@NonNull HistoryItem.HistoryMeasurement data) {
        // Always Good whatever the reading, so temperature rows never show any other status.
        return MeasurementStatus.Good;
    }

    @NonNull
    @Override
    public String getSubtitle(@NonNull HistoryItem.HistoryMeasurement data) {
        // The unit is read from each item rather than fixed, so rows can show different units.
        return data.getTemperatureUnit();
    }

    @NonNull
    @Override
    public String getTitle(@NonNull HistoryItem.HistoryMeasurement data) {
        return data.getFormattedTemperature();
    }

    public static final class Factory {

        private Factory() {
        }

        @NonNull
        public TemperatureHistoryViewHolder createViewHolder(@NonNull ViewGroup parent,
                                                             @NonNull PulseFeatures pulseFeatures) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // Passing false uses parent only for layout params and leaves the row unattached, so
            // the list's owner adds it itself.
            MeasurementBinding binding = MeasurementBinding.inflate(inflater, parent, false);
            return new TemperatureHistoryViewHolder(binding, pulseFeatures);
        }

    }
}
