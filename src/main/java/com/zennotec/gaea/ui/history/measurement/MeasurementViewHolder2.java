/*
 * Binds a HistoryMeasurement into a measurement card in a RecyclerView and wires its click,
 * long-click and selection behaviour. bind fills the EC, MC and temperature fields, sets the
 * highlight, installs listeners and then forces pending data binding to run. Selection is tracked
 * through a LiveData derived from the SelectionState's selected ids. Each rebind removes the
 * observers of the previous LiveData before observing a new one, so a recycled holder reacts only
 * to its current measurement. Instances come from Companion.create, which inflates the card
 * without attaching it to the parent.
 */
package com.zennotec.gaea.ui.history.measurement;

import app.databinding.MeasurementCardBinding;
import app.history2.SelectionState;
import measurements.MeasurementListener;
import app.features.PulseFeatures;
import units.ElectricalConductivity;
import units.Percent;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MeasurementViewHolder2 extends RecyclerView.ViewHolder implements MeasurementItemBinder {

    public static final Companion Companion = new Companion(null);
    private final MeasurementCardBinding binding;
    private final PulseFeatures pulseFeatures;
    /**
     * The selection LiveData and owner from the last bind, kept so the next bind can remove
     * observers registered on them.
     */
    private LiveData<Boolean> selectionLiveData;
    private LifecycleOwner selectionOwner;

    public MeasurementViewHolder2(MeasurementCardBinding binding2, PulseFeatures pulseFeatures2) {
        super(binding2.getRoot());
        Intrinsics.checkNotNullParameter(binding2, "binding");
        Intrinsics.checkNotNullParameter(pulseFeatures2, "pulseFeatures");
        this.binding = binding2;
        this.pulseFeatures = pulseFeatures2;
    }

    @Override
    public void bind(HistoryItem.HistoryMeasurement data, LifecycleOwner owner, MeasurementListener listener, SelectionState deleteListener) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(deleteListener, "deleteListener");
        this.binding.setLifecycleOwner(owner);
        this.binding.setTitle(data.getCreatedDate());
        bindEcValues(data);
        bindMcValues(data);
        bindTemperature(data);
        boolean z = true;
        // The card is highlighted only when the measurement has a note and the measurement-notes
        // feature is on; for example, noteId 7 with the feature off gives false, and so does a
        // null noteId with the feature on.
        if (data.getNoteId() == null || !this.pulseFeatures.isShowMeasurementNotes()) {
            z = false;
        }
        setDeleteEnabled(z);
        bindListeners(deleteListener, data, listener, owner);
        // Applies the pending binding values at once, so a recycled row does not show the previous
        // item's values for a frame.
        this.binding.executePendingBindings();
    }

    private final void bindEcValues(HistoryItem.HistoryMeasurement data) {
        this.binding.setPrimaryUnit(data.getEcValue());
        this.binding.setPrimaryValue(ElectricalConductivity.INSTANCE.getSymbol());
        this.binding.setPrimaryStatus(data.getEcStatus());
    }

    private final void bindMcValues(HistoryItem.HistoryMeasurement data) {
        this.binding.setSecondaryUnit(data.getMcValue());
        this.binding.setSecondaryValue(Percent.INSTANCE.getSymbol());
        this.binding.setSecondaryStatus(data.getMcStatus());
    }

    private final void bindTemperature(HistoryItem.HistoryMeasurement data) {
        this.binding.setLabel(data.getFormattedTemperature());
        this.binding.setSubtitle(data.getTemperatureUnit());
    }

    private final void setDeleteEnabled(boolean isDeleteEnabled) {
        this.binding.setHighlighted(isDeleteEnabled);
    }

    private final void bindListeners(final SelectionState deleteListener, final HistoryItem.HistoryMeasurement data, final MeasurementListener listener, final LifecycleOwner owner) {
        // Each bind replaces both listeners, and the lambdas capture this bind's data and
        // callbacks, so clicks always act on the measurement currently shown.
        this.binding.getRoot().setOnClickListener(view -> onRootClick(deleteListener, data, listener, view));
        this.binding.getRoot().setOnLongClickListener(view -> onRootLongClick(deleteListener, data, view));
        // Without this, observers from earlier binds would stay active and keep setting the
        // activated state from another measurement's selection.
        if (this.selectionLiveData != null) {
            this.selectionLiveData.removeObservers(this.selectionOwner);
        }
        // Turns the live set of selected ids into a per-item flag: true while this measurement's
        // id is in the set.
        LiveData<Boolean> observedSelectedId = Transformations.map(deleteListener.getSelectedItems(), new SelectedIdMapper(data)::invoke);
        this.selectionLiveData = observedSelectedId;
        this.selectionOwner = owner;
        // Marks the item as activated while its measurement is selected
        Function1 function = isActive -> onSelectionChanged(this, (Boolean) isActive);
        // Observing with the owner ties the observer to the owner's lifecycle, so updates arrive
        // only while it is active and stop when it is destroyed.
        observedSelectedId.observe(owner, new FunctionObserver(function));
    }

    private static final void onRootClick(SelectionState deleteListener, HistoryItem.HistoryMeasurement data, MeasurementListener listener, View it) {
        Intrinsics.checkNotNullParameter(deleteListener, "$deleteListener");
        Intrinsics.checkNotNullParameter(data, "$data");
        Intrinsics.checkNotNullParameter(listener, "$listener");
        // Once anything is selected, a tap toggles this item's selection instead of opening it;
        // with nothing selected, the tap opens the measurement through the listener.
        if (deleteListener.hasSelection()) {
            deleteListener.toggleSelected(data.getMeasurementId());
        } else {
            listener.onMeasurementClick(data.getMeasurementId());
        }
    }

    /**
     * A long press always toggles selection and returns true, which consumes the event so the
     * plain click handler does not also run.
     */
    private static final boolean onRootLongClick(SelectionState deleteListener, HistoryItem.HistoryMeasurement data, View view) {
        Intrinsics.checkNotNullParameter(deleteListener, "$deleteListener");
        Intrinsics.checkNotNullParameter(data, "$data");
        deleteListener.toggleSelected(data.getMeasurementId());
        return true;
    }

    private static final Unit onSelectionChanged(MeasurementViewHolder2 holder, Boolean isActive) {
        Intrinsics.checkNotNullParameter(holder, "this$0");
        holder.itemView.setActivated(isActive);
        return Unit.INSTANCE;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        public final MeasurementViewHolder2 create(ViewGroup parent, PulseFeatures pulseFeatures) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            Intrinsics.checkNotNullParameter(pulseFeatures, "pulseFeatures");
            // attachToParent is false because the RecyclerView attaches item views itself.
            MeasurementCardBinding binding = MeasurementCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            return new MeasurementViewHolder2(binding, pulseFeatures);
        }
    }
}
