/*
 * Specialises the shared MeasurementViewHolder for moisture history by overriding its value,
 * status, title and subtitle methods to read the moisture side of a HistoryMeasurement. The value
 * is the MC percentage, the status is the MC status, the title is the MC value string and the
 * subtitle is the percent symbol. Companion.create inflates a MeasurementBinding and wraps it with
 * the feature flags.
 */
package com.zennotec.gaea.ui.history.measurement.moisture;

import app.databinding.MeasurementBinding;
import app.features.PulseFeatures;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zennotec.gaea.domain.measurement.entity.MeasurementStatus;
import com.zennotec.gaea.ui.history.measurement.HistoryItem;
import com.zennotec.gaea.ui.history.measurement.MeasurementViewHolder;

import units.Percent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MoistureViewHolder extends MeasurementViewHolder {

    public static final Companion Companion = new Companion(null);

    public MoistureViewHolder(MeasurementBinding binding, PulseFeatures pulseFeatures) {
        super(binding, pulseFeatures);
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(pulseFeatures, "pulseFeatures");
    }

    @Override
    public float getValue(HistoryItem.HistoryMeasurement data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Returns the raw float stored in the measurement with no clamping or rounding.
        return data.getMcPercentage();
    }

    @Override
    public MeasurementStatus getStatus(HistoryItem.HistoryMeasurement data) {
        Intrinsics.checkNotNullParameter(data, "data");
        return data.getMcStatus();
    }

    @Override
    public String getSubtitle(HistoryItem.HistoryMeasurement data) {
        // The subtitle never depends on the measurement; every row gets the percent symbol.
        Intrinsics.checkNotNullParameter(data, "data");
        return Percent.INSTANCE.getSymbol();
    }

    @Override
    public String getTitle(HistoryItem.HistoryMeasurement data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // The title is the preformatted MC string as stored, not a value formatted from the
        // percentage.
        return data.getMcValue();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        public final MoistureViewHolder create(ViewGroup parent, PulseFeatures pulseFeatures) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            Intrinsics.checkNotNullParameter(pulseFeatures, "pulseFeatures");
            // attachToParent is false because the RecyclerView adds the item view itself;
            // attaching here would give the view a second parent.
            MeasurementBinding binding = MeasurementBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            return new MoistureViewHolder(binding, pulseFeatures);
        }
    }
}
