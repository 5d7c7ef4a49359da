/*
 * Concrete calibration binding that pushes view-model state into the inflated views and sends
 * button clicks back to the view model. Setters and LiveData callbacks only set bits in dirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the same lock and
 * refreshes only the views that depend on them. The bits are 0x1 for the span-count LiveData, 0x2
 * for the view model and 0x4 for a full invalidation.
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

import adapters.LayoutBindingAdapter;
import adapters.TextViewAdapters;
import callback.ClickHandler;

import com.zennotec.gaea.ui.calibration.CalibrationViewModel;

public class CalibrationContentBindingImpl extends CalibrationContentBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. These views have ids but no binding
     * expressions, and they fill slots 5 to 8.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362159, 5);
        sViewsWithIds.put(2131362121, 6);
        sViewsWithIds.put(2131362122, 7);
        sViewsWithIds.put(2131362123, 8);
    }
    private final ConstraintLayout mboundView0;
    /**
     * A single ClickHandler type serves both buttons and tags each with a source id. onClick uses
     * that id, 1 or 2, to pick the view-model call.
     */
    private final android.view.View.OnClickListener startClickListener;
    private final android.view.View.OnClickListener stopClickListener;
    // Invalidate flags
    private long dirtyFlags = -1L;

    public CalibrationContentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Maps the nine views of the hierarchy into an array. Slots 0 to 4 hold views with binding
        // expressions, and slots 5 to 8 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CalibrationContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array slots are not in field order, so each constructor argument reads a specific
        // slot. Local field count 1 leaves room for the single observed LiveData.
        super(bindingComponent, root, 1, (Button) bindings[3],
                (TextView) bindings[1], (ImageView) bindings[6], (TextView) bindings[7],
                (Guideline) bindings[8], (Guideline) bindings[5], (LinearLayout) bindings[2],
                (Button) bindings[4]);
        // Clearing the tags on bound views removes the markers the library placed during
        // inflation.
        primaryButton.setTag(null);
        statusText.setTag(null);
        progressContainer.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        secondaryButton.setTag(null);
        // The root is tagged so the library can find this binding from its view later.
        setRootTag(root);
        // listeners
        startClickListener = new ClickHandler(this, 1);
        stopClickListener = new ClickHandler(this, 2);
        // Replaces the initial -1 with the full-invalidation bit 0x4, so the first pass installs
        // the click listeners and computes the span.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Variable id 54 is the view-model variable. A false result tells the caller this layout
        // has no variable with that id.
        if (54 == variableId) {
            setViewModel((CalibrationViewModel) value);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(CalibrationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 falls inside the 0x7 mask in executeBindings, so a new view model makes the
            // next pass re-read its span-count LiveData.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    /**
     * Dispatches clicks of the primary (1) and secondary (2) buttons to the view model.
     */
    @Override
    public final void onClick(final int sourceId, android.view.View callbackView) {
        // Each click is ignored while no view model is set, so a click that arrives before
        // setViewModel does nothing.
        switch (sourceId) {
            case 1:
                if (mViewModel != null) {
                    mViewModel.emitStart();
                }
                break;
            case 2:
                if (mViewModel != null) {
                    mViewModel.emitRestartFlag();
                }
                break;
        }
    }

    /**
     * Field id 0 on the observed LiveData sets bit 0x1, which makes the next pass re-read its
     * value. Other field ids are reported as not handled.
     */
    private boolean onLiveDataChanged(LiveData oldLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        switch (localFieldId) {
            case 0:
                return onLiveDataChanged((LiveData) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CalibrationViewModel viewModel = mViewModel;
        // Any of bits 0x1, 0x2 or 0x4 means the span has to be recomputed. For example, a LiveData
        // change (0x1) qualifies, and so does a full invalidation (0x4).
        long spanFlags = dirtyFlags & 0x7L;
        int progressSpan = 0;
        if (spanFlags != 0) {
            LiveData values;
            if (viewModel != null) {
                values = viewModel.getSpanCount();
            } else {
                values = null;
            }
            // Moves the observer of local field 0 to the current LiveData. Passing null drops the
            // old registration when there is no view model.
            updateLiveDataRegistration(0, values);
            // safeUnbox turns a null value into 0. So with no view model, or with a LiveData
            // holding null, progressSpan is 0.
            progressSpan = ViewDataBinding.safeUnbox(values != null ? (Integer) values.getValue() : null);
        }
        // The listeners and the enabled state are fixed values, so they are applied only on a full
        // invalidation and not on every change.
        if ((dirtyFlags & 0x4L) != 0) {
            primaryButton.setOnClickListener(startClickListener);
            TextViewAdapters.setEnabled(statusText, true);
            secondaryButton.setOnClickListener(stopClickListener);
        }
        if (spanFlags != 0) {
            // Runs after the listener step and uses the span computed above, or 0 when the value
            // was missing.
            LayoutBindingAdapter.setSpan(progressContainer, 2, progressSpan);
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs because a full invalidation covers every other bit.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

}
