/*
 * Binds a CalibrationViewModel to the calibration review layout. setViewModel and changes to the
 * model's review-status LiveData each set a bit in dirtyFlags and request a rebind.
 * executeBindings then clears the flags under a lock, re-reads the status and pushes it through
 * StatusBindingAdapter to the title, value, icon, unit and info panel views. The action button's
 * click arrives at onClick, which calls onRestartReviewClicked on the current model if one is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import bindingadapters.FocusBindingAdapters;
import bindingadapters.StatusBindingAdapter;
import callback.ClickHandler;
import com.zennotec.gaea.R;
import com.zennotec.gaea.domain.calibration.entity.CalibrationReviewMeasurementStatus;
import com.zennotec.gaea.ui.calibration.CalibrationViewModel;
import com.zennotec.gaea.ui.common.HighlightInfoPanelView;

public class CalibrationReviewBinding extends CalibrationReviewBaseBinding implements ClickHandler.ClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps two layout ids to slots 7 and 8, so mapBindings can place those views into the array
     * the private constructor reads.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.infoPlaceHolder, 7);
        sViewsWithIds.put(R.id.buttonPanel, 8);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    // listeners
    private final View.OnClickListener mCallback1;

    /**
     * Bit 0x1 means the status LiveData changed, 0x2 a new view model and 0x4 a full invalidation.
     * The constructor's invalidateAll replaces the starting -1 with 0x4.
     */
    private long dirtyFlags = -1L;

    public CalibrationReviewBinding(@NonNull final androidx.databinding.DataBindingComponent bindingComponent,
                                    @NonNull final View root) {
        // mapBindings fills a nine-slot array with the root at slot 0 and the other views at fixed
        // slots, which the private constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private boolean onChangeStatus(final MutableLiveData<CalibrationReviewMeasurementStatus> Status,
                                   final int fieldId) {
        // LiveData updates arrive with fieldId 0. Any other id is ignored and returns false, so no
        // rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local field 0 is the only observed slot, matching the 1 passed as localFieldCount and
        // the updateLiveDataRegistration(0, ...) call in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeStatus((MutableLiveData<CalibrationReviewMeasurementStatus>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Only variable id 54 is accepted; any other id leaves the binding unchanged and reports
        // false.
        if (54 == variableId) {
            setViewModel((CalibrationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable final CalibrationViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 makes the next executeBindings re-read the status from the new model and
            // move the LiveData observer onto it.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    /**
     * callbackId is not examined, so any click routed here ends in onRestartReviewClicked when a
     * model is set.
     */
    @Override
    public final void onClick(final int callbackId, final View view) {
        final CalibrationViewModel viewModel = this.viewModel;
        // The field is read once so the null check and the call use the same object; with no model
        // the click does nothing.
        final boolean viewModelJavaLangObjectNull = viewModel != null;
        if (viewModelJavaLangObjectNull) {
            viewModel.onRestartReviewClicked();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared inside the lock, so a change that arrives while the
            // views are being updated sets a fresh bit and triggers another pass instead of being
            // lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // status
        CalibrationReviewMeasurementStatus status = null;
        LiveData<?> Status = null;
        final CalibrationViewModel viewModel = this.viewModel;

        // Mask 0x7 covers all three bits, so a status change (0x1), a new model (0x2) or
        // invalidateAll (0x4) each lead to re-reading the status.
        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                // read viewModel.status
                Status = viewModel.getReviewStatus();
            }
            // Registering slot 0 with the current LiveData moves the observer onto it; with no
            // model, null is registered and the earlier observer is dropped.
            updateLiveDataRegistration(0, Status);

            if (Status != null) {
                // read viewModel.status.getValue()
                status = (CalibrationReviewMeasurementStatus) Status.getValue();
            }
        }
        // The focusable flag and click listener never change, so they are set only on a full
        // invalidation such as the constructor's.
        if ((dirtyFlags & 0x4L) != 0) {
            FocusBindingAdapters.setFocusable(this.titleText, true);
            this.actionButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With no model or no value yet, each adapter still receives the status, as null.
            StatusBindingAdapter.setTitleStatus(this.titleText, status);
            StatusBindingAdapter.setValueStatus(this.valueText, status);
            StatusBindingAdapter.setIconStatus(this.iconImage, status);
            StatusBindingAdapter.setUnitStatus(this.unitText, status);
            StatusBindingAdapter.setInfoPanelStatus(this.infoPanel, status);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including right after construction, because
            // invalidateAll leaves 0x4 set.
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
            // Assigns rather than ORs 0x4. Because every mask here includes 0x4, this alone makes
            // every binding step run.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    private CalibrationReviewBinding(@NonNull final androidx.databinding.DataBindingComponent bindingComponent,
                                     @NonNull final View root,
                                     @NonNull final Object[] bindings) {
        // Casts slots into the base constructor's order: 5 title, 4 value, 2 icon, 3 unit, 8 panel
        // layout, 1 info panel, 6 button and 7 hint. The 1 is the observable slot count.
        super(bindingComponent, root, 1, (TextView) bindings[5], (TextView) bindings[4],
                (ImageView) bindings[2], (TextView) bindings[3], (LinearLayout) bindings[8],
                (HighlightInfoPanelView) bindings[1], (Button) bindings[6], (TextView) bindings[7]);

        // Clears the tags the layout views carried so mapBindings could locate them.
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        this.iconImage.setTag(null);
        this.unitText.setTag(null);
        this.infoPanel.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionButton.setTag(null);

        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        // Runs last so the first pass finds the listener and every view already assigned.
        invalidateAll();
    }
}
