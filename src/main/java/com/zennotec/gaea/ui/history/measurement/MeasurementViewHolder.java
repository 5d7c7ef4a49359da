/*
 * RecyclerView row that shows one HistoryMeasurement through a data-binding layout; subclasses
 * choose the title, subtitle, status and bar value. bind fills the fields and enables the note
 * indicator only when the row has a note id and the feature flag allows notes. It also wires taps
 * into the shared SelectionState. The row's activated look follows the selection set through a
 * mapped LiveData. The holder keeps the last LiveData and observer so a recycled row stops
 * following its old item before observing the new one.
 */
package com.zennotec.gaea.ui.history.measurement;

import app.databinding.MeasurementBinding;
import app.features.PulseFeatures;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.RecyclerView;

import com.zennotec.gaea.domain.measurement.entity.MeasurementStatus;
import com.zennotec.gaea.ui.history.measurement.HistoryItem.HistoryMeasurement;

import app.history2.SelectionState;
import measurements.MeasurementListener;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.util.Set;

public abstract class MeasurementViewHolder extends RecyclerView.ViewHolder implements MeasurementItemBinder {
    private final MeasurementBinding binding;
    private final PulseFeatures features;
    /**
     * The last mapped selection LiveData and its observer, kept only so the next bind can detach
     * them; both are null until the first bind.
     */
    private LiveData activatedData;
    private Observer activatedObserver;

    public MeasurementViewHolder(MeasurementBinding binding, PulseFeatures pulseFeatures) {
        super(binding.getRoot());
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "binding");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pulseFeatures, "pulseFeatures");
        this.binding = binding;
        this.features = pulseFeatures;
    }

    @Override
    public void bind(final HistoryMeasurement data, final LifecycleOwner owner, MeasurementListener listener, SelectionState deleteListener) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "data");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "owner");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener, "listener");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deleteListener, "deleteListener");

        // Ties the binding to the owner's lifecycle, so LiveData referenced in the layout updates
        // only while that owner is active.
        binding.setLifecycleOwner(owner);
        binding.setCreatedDate(data.getCreatedDate());

        bindFields(getTitle(data), getSubtitle(data), getStatus(data), getValue(data));

        // Both a note id and the feature flag are required; if either is missing, the pulse
        // indicator is disabled.
        boolean noteAvailable = (data.getNoteId() != null && this.features.isShowMeasurementNotes());
        bindPulseEnabled(noteAvailable);
        bindListeners(deleteListener, data, listener, owner);
        // Applies pending values immediately instead of on the next frame, so a recycled row does
        // not briefly show the previous item.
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

    private final void bindListeners(final SelectionState deleteListener, final HistoryMeasurement data, final MeasurementListener listener, LifecycleOwner owner) {
        binding.getRoot().setOnClickListener(view -> onItemClick(deleteListener, data, listener, view));
        binding.getRoot().setOnLongClickListener(view -> onItemLongClick(deleteListener, data, view));
        // Without this removal, a recycled holder would keep observing the previous item's
        // selection, and two items would drive the same itemView's activated state.
        if (activatedData != null && activatedObserver != null) {
            activatedData.removeObserver(activatedObserver);
        }
        // Maps each emitted selection set to whether it holds this row's measurement id. For
        // example, the set {3, 7} yields true for id 7 and false for id 5.
        LiveData activated = Transformations.map(deleteListener.getSelectedItems(), new ContainsItemPredicate(data)::invoke);
        Function1 function = active -> updateActivated(this, (Boolean) active);

        activatedData = activated;
        activatedObserver = new FunctionObserver(function);
        // Observing under owner also means the observer is dropped automatically once that owner
        // is destroyed.
        activated.observe(owner, activatedObserver);
    }

    private static final Unit updateActivated(final MeasurementViewHolder measurementViewHolder, Boolean active) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(measurementViewHolder, "this$0");
        // The activated state lets the row's background selectors mark it as selected.
        measurementViewHolder.itemView.setActivated(active);
        return Unit.INSTANCE;
    }

    private static final void onItemClick(SelectionState deleteListener, HistoryMeasurement data, MeasurementListener listener, View it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deleteListener, "$deleteListener");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "$data");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener, "$listener");
        // While any item is selected, a tap adds or removes this row from the selection instead of
        // opening the measurement.
        if (deleteListener.hasSelection()) {
            deleteListener.toggleSelected(data.getMeasurementId());
        } else {
            listener.onMeasurementClick(data.getMeasurementId());
        }
    }

    private static final boolean onItemLongClick(SelectionState deleteListener, HistoryMeasurement data, View it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deleteListener, "$deleteListener");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "$data");
        deleteListener.toggleSelected(data.getMeasurementId());
        // Returning true consumes the long press, so no click event follows it.
        return true;
    }

    /**
     * Subclass hooks; bind calls all four on every bind and hands their results straight to
     * bindFields.
     */
    public abstract String getTitle(HistoryMeasurement data);
    public abstract String getSubtitle(HistoryMeasurement data);
    public abstract MeasurementStatus getStatus(HistoryMeasurement data);
    public abstract float getValue(HistoryMeasurement data);

    /**
     * Function used by Transformations.map; invoke adapts the untyped Function1 call to
     * containsItem.
     */
    static final class ContainsItemPredicate implements Function1 {
        final HistoryMeasurement measurement;
        public final Boolean containsItem(Set it) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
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

    /**
     * Adapts a Kotlin function into a LiveData Observer. equals and hashCode follow the wrapped
     * function, so two wrappers around the same function count as one observer.
     */
    static final class FunctionObserver implements Observer, kotlin.jvm.internal.FunctionAdapter {
        private final Function1 function;
        public FunctionObserver(Function1 function) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, "function");
            this.function = function;
        }
        @Override
        public kotlin.Function getFunctionDelegate() {
            return this.function;
        }
        @Override
        public final void onChanged(Object value) {
            this.function.invoke(value);
        }
        @Override
        public final boolean equals(Object other) {
            return other instanceof Observer && other instanceof kotlin.jvm.internal.FunctionAdapter ?
                    kotlin.jvm.internal.Intrinsics.areEqual(this.getFunctionDelegate(), ((kotlin.jvm.internal.FunctionAdapter) other).getFunctionDelegate()) : false;
        }
        @Override
        public final int hashCode() { return this.getFunctionDelegate().hashCode(); }
    }
}
