/*
 * Fills the shared measurement row with the EC part of a history item. The row's bar value,
 * status, title and subtitle come from the four overrides. The nested Factory inflates the row
 * layout and wraps it in a holder.
 */
package com.zennotec.gaea.ui.history.measurement.nutrient;

import app.databinding.MeasurementBinding;

import app.features.PulseFeatures;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.zennotec.gaea.domain.measurement.entity.MeasurementStatus;
import com.zennotec.gaea.ui.history.measurement.HistoryItem;
import com.zennotec.gaea.ui.history.measurement.MeasurementViewHolder;

import units.ElectricalConductivity;

public final class NutrientHistoryViewHolder extends MeasurementViewHolder {

    public static final NutrientHistoryViewHolder.Factory FACTORY = new NutrientHistoryViewHolder.Factory();

    public NutrientHistoryViewHolder(@NonNull MeasurementBinding binding,
                                     @NonNull PulseFeatures pulseFeatures) {
        super(binding, pulseFeatures);
    }

    @Override
    public float getValue(@NonNull HistoryItem.HistoryMeasurement data) {
        // The percentage form of the EC reading serves as the numeric value; the text shown comes
        // separately from getEcValue in getTitle.
        return data.getEcPercentage();
    }

    @NonNull
    @Override
    public MeasurementStatus getStatus(@NonNull HistoryItem.HistoryMeasurement data) {
        return data.getEcStatus();
    }

    @NonNull
    @Override
    public String getSubtitle(@NonNull HistoryItem.HistoryMeasurement data) {
        // A fixed unit symbol that is the same on every row, whatever the data.
        return ElectricalConductivity.INSTANCE.getSymbol();
    }

    @NonNull
    @Override
    public String getTitle(@NonNull HistoryItem.HistoryMeasurement data) {
        return data.getEcValue();
    }

    public static final class Factory {

        private Factory() {
        }

        @NonNull
        public NutrientHistoryViewHolder createViewHolder(@NonNull ViewGroup parent,
                                                          @NonNull PulseFeatures pulseFeatures) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // Passing false uses parent only for layout params and leaves the row unattached, so
            // the list's owner adds it itself.
            MeasurementBinding binding = MeasurementBinding.inflate(inflater, parent, false);
            return new NutrientHistoryViewHolder(binding, pulseFeatures);
        }

    }

}
