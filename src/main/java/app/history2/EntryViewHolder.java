/*
 * Binds one timed entry row of the history list and wires its clicks to the selection state. bind
 * fills the time and label texts, installs the tap and long-press handlers, and observes the
 * deleted-id set. That observation keeps the row's activated state matched to whether this entry
 * is marked. The entry's note id serves both for marking and for the click callback; the shown
 * time comes from nowMillis, in epoch seconds.
 */
package app.history2;

import app.databinding.ValueLabelsBinding;

import app.gallery.model.GalleryImageLabel;

import historylist.MeasurementHistoryListener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EntryViewHolder extends RecyclerView.ViewHolder {
    public static final Companion Companion = new Companion(null);

    private final ValueLabelsBinding binding;

    private LiveData selectedLiveData;

    private ObserverWrapper selectedObserver;

    public static final class Companion {
        private Companion() {
        }

        public final EntryViewHolder create(ViewGroup parent) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            ValueLabelsBinding inflate = ValueLabelsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
            return new EntryViewHolder(inflate);
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public EntryViewHolder(ValueLabelsBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }

    /**
     * Observer body: sets the row's activated state from whether this entry's id is in the deleted
     * set. The returned value is ignored by ObserverWrapper.
     */
    private static final Unit bind$lambda$0(EntryViewHolder this$0, Boolean selected) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.itemView.setActivated(selected);
        return Unit.INSTANCE;
    }

    private static final void bind$lambda$1(SelectionState $deleteListener, GalleryImageLabel $data, MeasurementHistoryListener $listener, View it) {
        Intrinsics.checkNotNullParameter($deleteListener, "$deleteListener");
        Intrinsics.checkNotNullParameter($data, "$data");
        Intrinsics.checkNotNullParameter($listener, "$listener");
        // While any id is selected or marked, a tap toggles this entry's mark instead of opening
        // it. With nothing marked, the tap goes to the listener.
        if ($deleteListener.hasSelection()) {
            $deleteListener.toggleDeleted($data.getNoteId());
        } else {
            $listener.onNoteClick($data.getNoteId());
        }
    }

    private static final boolean bind$lambda$2(SelectionState $deleteListener, GalleryImageLabel $data, View it) {
        Intrinsics.checkNotNullParameter($deleteListener, "$deleteListener");
        Intrinsics.checkNotNullParameter($data, "$data");
        $deleteListener.toggleDeleted($data.getNoteId());
        // Returning true consumes the long press, so no ordinary click follows it. A long press
        // always toggles the mark, which is how marking starts from an empty state.
        return true;
    }

    public final void bind(GalleryImageLabel data, LifecycleOwner owner, MeasurementHistoryListener listener, SelectionState deleteListener) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(deleteListener, "deleteListener");
        // Epoch seconds are placed in the device's default zone and shown as 24-hour time; for
        // example, 3600 in a UTC zone gives 01:00.
        this.binding.secondaryLabel.setText(Instant.ofEpochSecond(data.nowMillis()).atZone(ZoneId.systemDefault()).toLocalTime().format(DateTimeFormatter.ofPattern("HH:mm")));
        this.binding.primaryLabel.setText(data.getLabel());
        this.binding.getRoot().setOnClickListener(view -> bind$lambda$1(deleteListener, data, listener, view));
        this.binding.getRoot().setOnLongClickListener(view -> bind$lambda$2(deleteListener, data, view));
        // Maps the deleted-id set to a Boolean for this entry and observes it under owner, so
        // updates stop once the owner's lifecycle is destroyed.
        if (this.selectedLiveData != null) {
            this.selectedLiveData.removeObserver(this.selectedObserver);
        }
        this.selectedLiveData = Transformations.map(deleteListener.getDeletedItems(), new EntryContainsMapper(data)::invoke);
        this.selectedObserver = new ObserverWrapper(selected -> bind$lambda$0(this, (Boolean) selected));
        this.selectedLiveData.observe(owner, this.selectedObserver);
    }
}
