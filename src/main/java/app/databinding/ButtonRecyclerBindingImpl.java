/*
 * Binds a done button, a recycler list and a root layout to a NoteStateSource and a click
 * listener. Setters and LiveData callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes the bits under the lock, re-registers observers on the source's two
 * LiveData objects and updates only the views whose bits are set. Observer slot 0 tracks
 * getSecondaryLive and slot 1 tracks getImageItemsLiveData, and onFieldChange maps each slot back
 * to its bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collection;

import androidx.lifecycle.LiveData;

import com.zennotec.gaea.R;

import app.ui.adapters.CheckedBindingAdapter;
import bindingadapters.TextBindingAdapters;
import callback.ClickHandler;
import app.note.image.NoteStateSource;
import app.note.image.NoteUpdateListener;

public class ButtonRecyclerBindingImpl extends ButtonRecyclerBinding implements
    ClickHandler.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // mapBindings places the view with each id at the given index of the bindings array. Index 0
    // is the root, and indexes 1 and 2 are the button and list that the constructor reads
    // directly.
    sViewsWithIds = new SparseIntArray();

    sViewsWithIds.put(R.id.emptyText, 3);
    sViewsWithIds.put(R.id.countText, 4);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  private final View.OnClickListener clickListener;

  /**
   * Bits: 0x1 secondary LiveData changed, 0x2 items LiveData changed, 0x4 click handler set, 0x8
   * items model set, 0x10 full invalidation. The constructor's invalidateAll replaces the initial
   * all-ones value.
   */
  private long mDirtyFlags = -1L;

  public ButtonRecyclerBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ButtonRecyclerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two observer slots, one for each LiveData that onFieldChange handles.
    super(bindingComponent, root, 2,
        (Button) bindings[1],
        (RecyclerView) bindings[2],
        (TextView) bindings[3],
        (TextView) bindings[4]
    );

    this.doneButton.setTag(null);

    // Record our owner layout root.
    rootLayout = (ConstraintLayout) bindings[0];
    rootLayout.setTag(null);

    this.list.setTag(null);
    // Set the root view of this binding.
    setRootTag(root);

    // Set listeners if there are any.
    clickListener = new ClickHandler(this, 1);

    // Mark this binding invalidated.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 16 is 0x10 alone. Every mask in executeBindings includes it, and it is the only bit that
      // attaches the click listener.
      mDirtyFlags = 16;
    }
    // Request rebinding this binding and all of its layout includes.
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0: {
        return onCountChanged((LiveData<Boolean>) object, fieldId);
      }

      case 1: {
        return onItemsChanged((LiveData<?>) object, fieldId);
      }

    }

    return false;
  }

  /**
   * The second argument is the fieldId from onFieldChange. Only 0 sets bit 0x2; any other value
   * returns false and leaves the bits unchanged.
   */
  private boolean onItemsChanged(LiveData<?> items, int localFieldId) {
    if (localFieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onCountChanged(LiveData<Boolean> items, int localFieldId) {
    if (localFieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  /**
   * Called when the done button is clicked.
   */
  @Override
  public final void onClick(int callbackId, @Nullable View view) {
    // The handler is read when the click happens, so one set after binding is used without a
    // rebind. With no handler the click is ignored.
    final NoteUpdateListener targetHandlers = this.clickHandler;
    if (targetHandlers != null) {
      targetHandlers.onChanged();
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    NoteStateSource myItemsModel;
    // Reading and clearing the bits in one locked step means a setter that runs meanwhile sets
    // fresh bits for a later pass, instead of having them wiped.
    synchronized (this) {
      // Grab a snapshot of field states.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
      myItemsModel = itemsModel;
    }

    LiveData<Boolean> myCountController;
    LiveData<?> myItemsController;
    Collection<?> myItemsLiveData = null;
    boolean myCount = false;
    // 0x1B covers bits 0x1, 0x2, 0x8 and 0x10. Example: the items LiveData emits and
    // onItemsChanged sets 0x2. 0x2 & 0x19 is 0, so the count branch is skipped; 0x2 & 0x1A is
    // non-zero, so the list is reread and rebound.
    if ((dirtyFlags & 0x1BL) != 0) {
      if ((dirtyFlags & 0x19L) != 0) {
        if (myItemsModel != null) {
          myCountController = myItemsModel.getSecondaryLive();
        } else {
          myCountController = null;
        }
        // Observe observable field.
        updateLiveDataRegistration(0, myCountController);
        // safeUnbox turns a missing source, a missing LiveData or a null value into false.
        myCount = safeUnbox(myCountController != null ? myCountController.getValue() : null);
      }
      if ((dirtyFlags & 0x1AL) != 0) {
        if (myItemsModel != null) {
          myItemsController = myItemsModel.getImageItemsLiveData();
        } else {
          myItemsController = null;
        }
        // Observe observable field.
        updateLiveDataRegistration(1, myItemsController);
        // Bind value to UI if not null.
        if (myItemsController != null) {
          myItemsLiveData = (Collection<?>) myItemsController.getValue();
        }
      }
    }

    if ((dirtyFlags & 0x10L) != 0) {
      this.doneButton.setOnClickListener(this.clickListener);
    }

    // This uses the same mask as the read above, so setGoneIf only receives a value that was
    // actually read in this pass.
    if ((dirtyFlags & 0x19L) != 0) {
      CheckedBindingAdapter.setGoneIf(rootLayout, myCount);
    }

    if ((dirtyFlags & 0x1AL) != 0) {
      TextBindingAdapters.setItems(this.list, myItemsLiveData);
    }
  }

  @Override
  public boolean setVariable(int variable, @Nullable Object obj) {
    boolean variableSet = true;
    if (2 == variable) {
      // Handle a single variable update here.
      this.setClickHandler((NoteUpdateListener) obj);
    } else if (54 == variable) {
      // Handle a single variable update here.
      this.setItemsModel((NoteStateSource) obj);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickHandler(@Nullable NoteUpdateListener clickHandler) {
    this.clickHandler = clickHandler;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setItemsModel(@Nullable NoteStateSource itemsModel) {
    this.itemsModel = itemsModel;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(54);
    super.requestRebind();
  }

}
