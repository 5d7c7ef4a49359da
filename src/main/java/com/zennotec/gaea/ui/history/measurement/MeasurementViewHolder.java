package com.zennotec.gaea.ui.history.measurement;

import app.databinding.MeasurementBinding;
import features.PulseFeatures;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.RecyclerView;

import com.zennotec.gaea.domain.measurement.entity.MeasurementStatus;
import com.zennotec.gaea.ui.history.measurement.HistoryItem.HistoryMeasurement;

import history.DeleteListener;
import measurements.MeasurementListener;

import i8.j_2;

import app.function.l_2;

import java.util.Set;

public abstract class MeasurementViewHolder extends RecyclerView.ViewHolder implements MeasurementItemBinder {
    private final MeasurementBinding binding;
    private final PulseFeatures features;

    public MeasurementViewHolder(MeasurementBinding binding, PulseFeatures pulseFeatures) {
        super(binding.getRoot());
        u8.l_2.f(binding, "binding");
        u8.l_2.f(pulseFeatures, "pulseFeatures");
        this.binding = binding;
        this.features = pulseFeatures;
    }

    @Override
    public void bind(final HistoryMeasurement data, final LifecycleOwner owner, MeasurementListener listener, DeleteListener deleteListener) {
        u8.l_2.f(data, "data");
        u8.l_2.f(owner, "owner");
        u8.l_2.f(listener, "listener");
        u8.l_2.f(deleteListener, "deleteListener");

        binding.setLifecycleOwner(owner);
        binding.setCreatedDate(data.getCreatedDate());

        bindFields(getTitle(data), getSubtitle(data), getStatus(data), getValue(data));

        boolean noteAvailable = (data.getNoteId() != null && this.features.isNotesEnabled());
        bindPulseEnabled(noteAvailable);
        bindListeners(deleteListener, data, listener, owner);
        binding.executePendingBindings();
    }

    private final void bindFields(String title, String subtitle, MeasurementStatus status, float value) {
        binding.setTitle(title);
        binding.setSubtitle(subtitle);
        binding.setStatus(status);
        binding.setValue(value);
    }

    private final void bindPulseEnabled(boolean enabled) {
        binding.setPulseEnabled(enabled);
    }

    private final void bindListeners(final DeleteListener deleteListener, final HistoryMeasurement data, final MeasurementListener listener, LifecycleOwner owner) {
        binding.getRoot().setOnClickListener(view -> onItemClick(deleteListener, data, listener, view));
        binding.getRoot().setOnLongClickListener(view -> onItemLongClick(deleteListener, data, view));
        LiveData activated = Transformations.b(deleteListener.getSelectedIds(), new ContainsItemPredicate(data));
        l_2 function = active -> updateActivated(this, (Boolean) active);

        activated.observe(owner, new FunctionObserver(function));
    }

    private static final j_2 updateActivated(final MeasurementViewHolder measurementViewHolder, Boolean active) {
        u8.l_2.f(measurementViewHolder, "this$0");
        measurementViewHolder.itemView.setActivated(active);
        return j_2.a;
    }

    private static final void onItemClick(DeleteListener deleteListener, HistoryMeasurement data, MeasurementListener listener, View it) {
        u8.l_2.f(deleteListener, "$deleteListener");
        u8.l_2.f(data, "$data");
        u8.l_2.f(listener, "$listener");
        if (deleteListener.isDeleteMode()) {
            deleteListener.toggleSelection(data.getMeasurementId());
        } else {
            listener.onMeasurementClick(data.getMeasurementId());
        }
    }

    private static final boolean onItemLongClick(DeleteListener deleteListener, HistoryMeasurement data, View it) {
        u8.l_2.f(deleteListener, "$deleteListener");
        u8.l_2.f(data, "$data");
        deleteListener.toggleSelection(data.getMeasurementId());
        return true;
    }

    public abstract String getTitle(HistoryMeasurement data);
    public abstract String getSubtitle(HistoryMeasurement data);
    public abstract MeasurementStatus getStatus(HistoryMeasurement data);
    public abstract float getValue(HistoryMeasurement data);

    static final class ContainsItemPredicate implements l_2 {
        final HistoryMeasurement measurement;
        public final Boolean containsItem(Set it) {
            u8.l_2.f(it, "it");
            return it.contains(this.measurement.getMeasurementId());
        }
        @Override
        public Object invoke(Object value) {
            return this.containsItem((Set) value);
        }

        public ContainsItemPredicate(HistoryMeasurement measurement) {
            this.measurement = measurement;
        }
    }

    static final class FunctionObserver implements Observer, u8.i_2 {
        private final l_2 function;
        public FunctionObserver(l_2 function) {
            u8.l_2.f(function, "function");
            this.function = function;
        }
        @Override
        public i8.c_2 a() {
            return this.function;
        }
        @Override
        public final void onChanged(Object value) {
            this.function.invoke(value);
        }
        @Override
        public final boolean equals(Object other) {
            return other instanceof Observer && other instanceof u8.i_2 ?
                    u8.l_2.a(this.a(), ((u8.i_2) other).a()) : false;
        }
        @Override
        public final int hashCode() { return this.a().hashCode(); }
    }
}
