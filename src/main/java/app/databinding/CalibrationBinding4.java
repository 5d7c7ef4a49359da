/*
 * Binds a calibration screen's views to a CalibrationViewModel. Three buttons forward clicks to
 * the view model, a boolean LiveData sets the checked state of two buttons and two texts in
 * opposite pairs, and an integer LiveData sets the span of the button container. The change
 * handlers and setters record pending work as bits in mDirtyFlags: 1 for the boolean LiveData, 2
 * for the integer LiveData, 4 for the view model and 8 for a full refresh. executeBindings later
 * reads and clears these bits to decide which views to update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import adapters.CheckedBindingAdapter;
import adapters.LayoutBindingAdapter;
import adapters.ViewStateBindingAdapter;

import callback.ClickHandler;

import com.zennotec.gaea.R;
import com.zennotec.gaea.ui.calibration.CalibrationViewModel;

public class CalibrationBinding4 extends FragmentCalibrationBinding implements ClickHandler.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 7 to 10 of the array that mapBindings fills, so the private
     * constructor can pick the guidelines, icon and title out by index.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Read and cleared in one locked step by executeBindings, so a change that arrives during a
     * bind stays set for the next pass.
     */
    private long mDirtyFlags;
    /**
     * Each listener wraps this binding with a fixed source id (1, 2 or 3), and onClick switches on
     * that id.
     */
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final ConstraintLayout mRootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_top_right, 7);
        sViewsWithIds.put(R.id.image_icon, 8);
        sViewsWithIds.put(R.id.text_title, 9);
        sViewsWithIds.put(R.id.guideline_top_top, 10);
    }

    public CalibrationBinding4(DataBindingComponent bindingComponent, View view) {
        // Allocates 11 slots, one more than the highest index, 10, used in sViewsWithIds and the
        // private constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    /**
     * Handles slot 0, which holds the getScreenFlag LiveData. It marks bit 1 only for fieldId 0
     * and returns false for any other id.
     */
    private boolean onChangeModelFlagLiveData(MutableLiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Handles slot 1, which holds the getSpanCount LiveData registered in executeBindings, by
     * marking bit 2.
     */
    private boolean onChangeModelStateLiveData(LiveData<Integer> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeModelFlagLiveData((MutableLiveData) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeModelStateLiveData((LiveData) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 54 is accepted; any other id returns false.
        if (54 != variableId) {
            return false;
        }
        setViewModel((CalibrationViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(CalibrationViewModel calibrationViewModel) {
        this.mViewModel = calibrationViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId == 3) {
                    CalibrationViewModel calibrationViewModel = this.mViewModel;
                    if (calibrationViewModel != null) {
                        calibrationViewModel.emitRestartFlag();
                        return;
                    }
                    return;
                }
                return;
            }
            CalibrationViewModel calibrationViewModel2 = this.mViewModel;
            if (calibrationViewModel2 != null) {
                calibrationViewModel2.emitNavigate();
                return;
            }
            return;
        }
        CalibrationViewModel calibrationViewModel3 = this.mViewModel;
        if (calibrationViewModel3 != null) {
            calibrationViewModel3.emitStart();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The snapshot and reset share one lock, so flags set by a handler while views are being
        // updated trigger another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CalibrationViewModel calibrationViewModel = this.mViewModel;
        boolean flag;
        boolean notFlag;
        int state = 0;
        // Mask 15 covers all four bits, 13 is bits 1, 4 and 8, and 14 is bits 2, 4 and 8. With
        // only bit 2 set, for example, 15 and 14 match but 13 does not, so the checked states are
        // left alone.
        if ((15 & dirtyFlags) != 0) {
            if ((dirtyFlags & 13) != 0) {
                LiveData<Boolean> flagLiveData;
                if (calibrationViewModel != null) {
                    flagLiveData = calibrationViewModel.getScreenFlag();
                } else {
                    flagLiveData = null;
                }
                // Registers the LiveData in slot 0, replacing any earlier one, so later value
                // changes come back through onFieldChange with localFieldId 0.
                updateLiveDataRegistration(0, flagLiveData);
                // A null LiveData or a null value unboxes to false, which makes notFlag true.
                flag = ViewDataBinding.safeUnbox(flagLiveData != null ? flagLiveData.getValue() : null);
                notFlag = ViewDataBinding.safeUnbox(Boolean.valueOf(!flag));
            } else {
                flag = false;
                notFlag = false;
            }
            if ((dirtyFlags & 14) != 0) {
                LiveData<Integer> stateLiveData;
                if (calibrationViewModel != null) {
                    stateLiveData = calibrationViewModel.getSpanCount();
                } else {
                    stateLiveData = null;
                }
                updateLiveDataRegistration(1, stateLiveData);
                // A null value unboxes to 0, and that 0 is passed as the span.
                state = ViewDataBinding.safeUnbox(stateLiveData != null ? stateLiveData.getValue() : null);
            }
        } else {
            flag = false;
            notFlag = false;
        }
        // Bit 8 comes only from invalidateAll, so the listeners and the visibility are applied
        // after construction and after each later invalidateAll.
        if ((dirtyFlags & 8) != 0) {
            this.mPrimaryButton.setOnClickListener(this.mCallback1);
            this.mSecondaryButton.setOnClickListener(this.mCallback3);
            ViewStateBindingAdapter.setVisible(this.mStatusText, true);
            ViewStateBindingAdapter.setVisible(this.mDetailText, true);
            this.mTertiaryButton.setOnClickListener(this.mCallback2);
        }
        // When flag is true, the status text and tertiary button are checked and the secondary
        // button and detail text are not; when flag is false the two pairs swap.
        if ((dirtyFlags & 13) != 0) {
            CheckedBindingAdapter.setChecked(this.mSecondaryButton, notFlag);
            CheckedBindingAdapter.setChecked(this.mStatusText, flag);
            CheckedBindingAdapter.setChecked(this.mDetailText, notFlag);
            CheckedBindingAdapter.setChecked(this.mTertiaryButton, flag);
        }
        if ((dirtyFlags & 14) != 0) {
            LayoutBindingAdapter.setGridSpan(this.mButtonContainer, 3, state);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        boolean hasPending;
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                hasPending = true;
            } else {
                hasPending = false;
            }
        }
        return hasPending;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    private CalibrationBinding4(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // localFieldCount 2 matches the two LiveData slots registered in executeBindings; array
        // slots are cast to views in the base class's parameter order.
        super(bindingComponent, view, 2, (Button) bindings[4], (Button) bindings[6], (TextView) bindings[1], (TextView) bindings[2], (ImageView) bindings[8], (TextView) bindings[9], (Guideline) bindings[10], (Guideline) bindings[7], (LinearLayout) bindings[3], (Button) bindings[5]);
        // invalidateAll below replaces this value with 8.
        this.mDirtyFlags = -1L;
        this.mPrimaryButton.setTag(null);
        this.mSecondaryButton.setTag(null);
        this.mStatusText.setTag(null);
        this.mDetailText.setTag(null);
        this.mButtonContainer.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mTertiaryButton.setTag(null);
        setRootTag(view);
        // The listeners are created before invalidateAll, so they exist before any rebind that
        // reads them under bit 8 is requested.
        this.mCallback2 = new ClickHandler(this, 2);
        this.mCallback3 = new ClickHandler(this, 3);
        this.mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }
}
