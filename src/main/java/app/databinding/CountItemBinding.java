/*
 * Binds a count row: the count LiveData of a CountViewModel becomes a plural string in
 * mSecondText, or an empty string when the count is null. Stored dirty bits are 1 for a count
 * change, 2 for a new view model and 4 for a full refresh. executeBindings also sets bit 8 or 16
 * on its local copy to choose between the plural text and the empty text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.ui.bindings.TextViewBindings;

import com.zennotec.gaea.R;

import viewmodel.CountViewModel;

public class CountItemBinding extends CountItemBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Places the view with id divider in slot 2, which the private constructor passes to the
        // base class as mFirstText.
        sViewsWithIds.put(R.id.divider, 2);
    }

    public CountItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private boolean onChangeModelCountLiveData(LiveData<Integer> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the count LiveData, is observed; any other slot reports no change.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeModelCountLiveData((LiveData) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 7 is accepted.
        if (7 != variableId) {
            return false;
        }
        setViewModel((CountViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(CountViewModel countViewModel) {
        // Sets bit 2, which is inside mask 7, so the next pass fetches and registers the new
        // model's count LiveData.
        this.mViewModel = countViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String str;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CountViewModel countViewModel = this.mViewModel;
        Integer count;
        boolean countIsNull;
        // Mask 7 covers every stored bit, so any pending change fetches the count LiveData again
        // and registers it.
        if ((dirtyFlags & 7) != 0) {
            LiveData<Integer> liveData;
            if (countViewModel != null) {
                liveData = countViewModel.getCount();
            } else {
                liveData = null;
            }
            updateLiveDataRegistration(0, liveData);
            count = liveData != null ? liveData.getValue() : null;
            countIsNull = count == null;
            // bit 8 is only set when a count is present, so the plural text can unbox it
            if ((dirtyFlags & 7) != 0) {
                if (countIsNull) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
        } else {
            countIsNull = false;
            count = null;
        }
        if ((dirtyFlags & 8) != 0) {
            // For example, a count of 3 requests quantity 3 from the plural resource and passes 3
            // as the format argument.
            str = this.mSecondText.getResources().getQuantityString(2131886080, count.intValue(), count);
        } else {
            str = null;
        }
        // When the count is null, the text is set to an empty string rather than null.
        if ((dirtyFlags & 7) != 0) {
            if (countIsNull) {
                str = "";
            }
            TextViewBindings.setTextIfChanged(this.mSecondText, str);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 lies inside mask 7, so the next pass redoes the whole binding.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    private CountItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Uses one observable slot: array slot 0 becomes the root, slot 2 mFirstText and slot 1
        // mSecondText.
        super(bindingComponent, view, 1, (ConstraintLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.mRootLayout.setTag(null);
        this.mSecondText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
