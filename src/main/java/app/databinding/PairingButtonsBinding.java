/*
 * Binds an ActionViewModel to a layout with two buttons, a status text and a recycler view. Two
 * LiveData values from the model are observed. The current note drives the checked state of both
 * buttons and the status text, and the label; the note names fill the recycler view. setViewModel
 * and each LiveData change set their own bit in dirtyFlags, and executeBindings clears the flags
 * and re-reads only the parts whose masks match. Button clicks reach onClick, which opens the note
 * list or the notes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.bindings.TextViewBindings;
import app.ui.adapters.CheckedBindingAdapter;
import bindingadapters.TextBindingAdapters;
import callback.ClickHandler;
import app.gallery.model.GalleryImageCollection;
import viewmodel.ActionViewModel;

import java.util.Collection;

public class PairingButtonsBinding extends ButtonPanelBinding implements ClickHandler.ClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is found by id; every view in the five-slot array comes from the
     * layout's binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final RecyclerView recyclerView;

    // listeners
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback1;

    /**
     * Bit 0x1 means the note LiveData changed, 0x2 the names LiveData changed, 0x4 a new model and
     * 0x8 a full invalidation.
     */
    private long dirtyFlags = -1L;

    public PairingButtonsBinding(@NonNull final androidx.databinding.DataBindingComponent bindingComponent,
                                 @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private boolean onChangeStatus(final LiveData<?> Status, final int fieldId) {
        // Only fieldId 0 signals a LiveData update. It marks bit 0x1, so the checked states and
        // label are refreshed.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItems(final LiveData<?> Items,
                                  final int fieldId) {
        // Same rule for the names LiveData, marking bit 0x2 so that only the recycler view is
        // refreshed.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Slot 0 is the note and slot 1 the names, matching localFieldCount 2 and the two
        // updateLiveDataRegistration calls.
        switch (localFieldId) {
            case 0:
                return onChangeStatus((LiveData<?>) object, fieldId);
            case 1:
                return onChangeItems((LiveData<?>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Only variable id 14 is accepted; any other id returns false.
        if (14 == variableId) {
            setViewModel((ActionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable final ActionViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x4 lies in both masks 0xd and 0xe, so a new model re-reads and re-registers
            // both LiveData values.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public final void onClick(final int callbackId, final View view) {
        // Ids 1 and 2 are the ones given to mCallback1 and mCallback2. Any other id does nothing,
        // and so does a click while no model is set.
        switch (callbackId) {
            case 1:
                final ActionViewModel viewModel = this.viewModel;
                final boolean viewModelJavaLangObjectNull = viewModel != null;
                if (viewModelJavaLangObjectNull) {
                    viewModel.openNoteList();
                }
                break;
            case 2:
                final ActionViewModel viewModel1 = this.viewModel;
                final boolean viewModelJavaLangObjectNull1 = viewModel1 != null;
                if (viewModelJavaLangObjectNull1) {
                    viewModel1.openNotes();
                }
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and clearing under the lock means changes arriving during the pass set fresh
            // bits for the next one.
            this.dirtyFlags = 0;
        }
        boolean status0 = false;
        LiveData<?> Status = null;
        boolean status = false;
        LiveData<?> Items = null;
        Collection items = null;
        GalleryImageCollection status_item = null;
        String status_itemLabel = null;
        final ActionViewModel viewModel = this.viewModel;

        // 0xf is the union of both masks, so the read block is skipped only when no relevant bit
        // is set.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd = 0x1|0x4|0x8. Example: if only the note changes (0x1), this block runs and the
            // names block (0xe) does not.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.status
                    Status = viewModel.getNote();
                }
                // Slot 0 now tracks the model's current note LiveData; with no model, null is
                // registered and the old observer is dropped.
                updateLiveDataRegistration(0, Status);

                if (Status != null) {
                    // read viewModel.status.getValue()
                    status_item = (GalleryImageCollection) Status.getValue();
                }

                // Example: with no current note, status is true and status0 is false. The first
                // button and the status text end up unchecked, the second button checked, and the
                // label null.
                status = status_item == null;
                status0 = status_item != null;
                if (status_item != null) {
                    status_itemLabel = status_item.getLabel();
                }
            }
            // 0xe = 0x2|0x4|0x8, so a names change alone leaves the buttons and label untouched.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.items
                    Items = viewModel.getNoteNames();
                }
                // Slot 1 follows the names LiveData the same way; with no model or no value, items
                // stays null and is passed on as null.
                updateLiveDataRegistration(1, Items);

                if (Items != null) {
                    // read viewModel.items.getValue()
                    items = (Collection) Items.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listeners never change, so they are attached only on a full invalidation.
            // mCallback1 serves the first button and mCallback2 the second.
            this.firstButton.setOnClickListener(mCallback1);
            this.secondButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            CheckedBindingAdapter.setChecked(this.firstButton, status0);
            CheckedBindingAdapter.setChecked(this.secondButton, status);
            TextViewBindings.setTextIfChanged(this.statusText, status_itemLabel);
            CheckedBindingAdapter.setChecked(this.statusText, status0);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextBindingAdapters.setItems(this.recyclerView, items);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks the binding dirty and requests rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x8, which lies in both masks, so every step runs; the constructor's call
            // replaces the starting -1.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    private PairingButtonsBinding(@NonNull final androidx.databinding.DataBindingComponent bindingComponent,
                                  @NonNull final View root,
                                  @NonNull final Object[] bindings) {
        // Slots 1 and 2 are the buttons and slot 3 the status text; the 2 reserves the two
        // LiveData slots.
        super(bindingComponent, root, 2, (Button) bindings[1], (Button) bindings[2],
                (TextView) bindings[3]);

        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[4];
        this.recyclerView.setTag(null);
        this.statusText.setTag(null);

        setRootTag(root);
        // listeners
        mCallback2 = new ClickHandler(this, 2);
        mCallback1 = new ClickHandler(this, 1);
        // Called after both listeners exist, so the first pass attaches them rather than null.
        invalidateAll();
    }
}
