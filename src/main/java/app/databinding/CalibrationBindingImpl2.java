/*
 * Drives the calibration review screen from a CalibrationViewModel. executeBindings reads a
 * Boolean status and an Integer count from two observed LiveData sources. The status picks the
 * switcher's shown child and the secondary button's visibility, and the count sets the content
 * steps. Two included layouts inside the switcher get the same view model and are run at the end
 * of every pass, so the lifecycle owner, invalidation and pending-work checks are all forwarded to
 * them. Button clicks come back through onClick and call into the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import adapters.CheckedBindingAdapter;
import adapters.LayoutBindingAdapter;
import adapters.ProgressBindingAdapter;
import callback.ClickHandler;

import com.zennotec.gaea.R;
import com.zennotec.gaea.ui.calibration.CalibrationViewModel;

public class CalibrationBindingImpl2 extends CalibrationBinding6  implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    static {
        // The 11-slot include table places both included layouts inside the view at binding index
        // 1 (the switcher) and stores their bindings at indices 5 and 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(
            1
            , new String[] {"calibration_review_no_measurements", "calibration_review_measurements"}
            , new int[] {5, 6}
            , new int[] {R.layout.calibration_review_no_measurements, R.layout.calibration_review_measurements});
        sViewsWithIds = new SparseIntArray();
        // These four id entries fill binding indices 7 to 10. The constructor hands them on as
        // subtitleText (7), endGuideline (8), titleText (9) and startGuideline (10).
        sViewsWithIds.put(2131362122, 7);
        sViewsWithIds.put(2131362127, 8);
        sViewsWithIds.put(2131362119, 9);
        sViewsWithIds.put(2131362123, 10);
    }
    
    // views
    @NonNull
    private final ConstraintLayout mRoot;
    @NonNull
    private final CalibrationBindingBase noMeasurementsBinding;
    @NonNull
    private final CalibrationReviewBaseBinding measurementsBinding;
    // lifecycle
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner so the included bindings can also observe LiveData in their own
        // layouts.
        super.setLifecycleOwner(lifecycleOwner);
        this.noMeasurementsBinding.setLifecycleOwner(lifecycleOwner);
        this.measurementsBinding.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in every mask executeBindings tests, so this bit alone forces a full
                // pass. The included bindings keep their own flags, so they are invalidated as
                // well.
                mDirtyFlags = 0x8L;
        }
        this.noMeasurementsBinding.invalidateAll();
        this.measurementsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        // Pending work in either included binding counts as pending here, because this binding's
        // executeBindings is what runs them.
        if (this.noMeasurementsBinding.hasPendingBindings()) {
            return true;
        }
        if (this.measurementsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (54 == variableId) {
            setViewModel((CalibrationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CalibrationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in the 0xd, 0xe and 0xc masks. A new view model therefore makes the next
            // pass read both sources again and pass the view model to the included bindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Slot 0 is the getReviewStatusEnabled() LiveData and slot 1 is the getSpanCount()
        // LiveData, as registered in executeBindings. A value change in them sets 0x1 or 0x2
        // respectively.
        switch (localFieldId) {
            case 0 :
                return onChangeModelButtonEnabled((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeModelSteps((LiveData<Integer>) object, fieldId);
        }
        return false;
    }
    // methods
    private boolean onChangeModelButtonEnabled(LiveData<Boolean> ModelButtonEnabled, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeModelSteps(LiveData<Integer> ModelSteps, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    public CalibrationBindingImpl2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CalibrationBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (Button) bindings[3]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (Guideline) bindings[10]
            , (Guideline) bindings[8]
            , (LinearLayout) bindings[2]
            , (ViewSwitcher) bindings[1]
            , (Button) bindings[4]
            );
        this.primaryButton.setTag(null);
        this.contentLayout.setTag(null);
        this.switcher.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.noMeasurementsBinding = (CalibrationBindingBase) bindings[5];
        // Links the included binding to this one so its rebinds run as part of this binding's
        // passes.
        setContainedBinding(this.noMeasurementsBinding);
        this.measurementsBinding = (CalibrationReviewBaseBinding) bindings[6];
        setContainedBinding(this.measurementsBinding);
        this.secondaryButton.setTag(null);
        setRootTag(root);
        // listeners
        this.mClickListener1 = new ClickHandler(this, 1);
        this.mClickListener2 = new ClickHandler(this, 2);
        invalidateAll();
    }
    // Listener Stub Implementations
    private final View.OnClickListener mClickListener1;
    private final View.OnClickListener mClickListener2;
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Any other sourceId does nothing, and each case does nothing while no view model is set.
        switch (sourceId) {
            case 1: {
                // localize Variables
                CalibrationViewModel viewModel = mViewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.emitNavigate();
                }
                break;
            }
            case 2: {
                // localize Variables
                CalibrationViewModel viewModel = mViewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.onRestartReviewClicked();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and reset under the lock, so a change that arrives during the pass
            // triggers a new pass instead of being cleared.
            mDirtyFlags = 0;
        }
        // Field declarations
        CalibrationViewModel viewModel = mViewModel;

        // Boolean computations
        boolean modelButtonEnabledIsTrue = false;
        boolean modelButtonEnabledIsFalse = false;

        // Computed values
        int modelSteps = 0;
        LiveData<Boolean> modelButtonEnabled = null;
        LiveData<Integer> modelSteps1 = null;
        // Example: a span-count change alone sets 0x2. That matches 0xf and 0xe but not 0xd or
        // 0xc, so only bindSteps runs, followed by the included bindings at the end.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                modelButtonEnabled = viewModel != null ? viewModel.getReviewStatusEnabled() : null;
                // Moves slot 0 onto the current LiveData, or clears it when the view model is
                // null. The value is then unboxed with null as false, so modelButtonEnabledIsFalse
                // is always the opposite of modelButtonEnabledIsTrue.
                updateLiveDataRegistration(0, modelButtonEnabled);
                // 将模型的按钮启用状态转换为布尔值
                modelButtonEnabledIsTrue = ViewDataBinding.safeUnbox(modelButtonEnabled != null ? modelButtonEnabled.getValue() : null);
                // 检查模型的按钮启用状态是否为false
                modelButtonEnabledIsFalse = ViewDataBinding.safeUnbox(!modelButtonEnabledIsTrue);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                // 获取模型的步骤
                modelSteps1 = viewModel != null ? viewModel.getSpanCount() : null;
                // Slot 1 follows the same pattern, and a null count unboxes to 0 before it reaches
                // bindSteps.
                updateLiveDataRegistration(1, modelSteps1);
                // 将模型的步骤转换为整数值
                modelSteps = ViewDataBinding.safeUnbox(modelSteps1 != null ? modelSteps1.getValue() : null);
            }
        }
        // Listener Stubs
        if ((dirtyFlags & 0x8L) != 0) {
            // 设置点击监听器
            this.primaryButton.setOnClickListener(this.mClickListener1);
            this.secondaryButton.setOnClickListener(this.mClickListener2);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            LayoutBindingAdapter.bindSteps(this.contentLayout, 7, modelSteps);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ProgressBindingAdapter.bindDisplayedChild(this.switcher, modelButtonEnabledIsTrue);
            CheckedBindingAdapter.bindVisibility(this.secondaryButton, modelButtonEnabledIsFalse);
        }
        // Runs only for bits 0x8 or 0x4, so the included bindings get the view model when it is
        // set or on a full pass, and not when this binding's two LiveData sources change.
        if ((dirtyFlags & 0xcL) != 0) {
            this.noMeasurementsBinding.setViewModel(viewModel);
            this.measurementsBinding.setViewModel(viewModel);
        }
        // Runs unconditionally at the end of each pass. The included bindings therefore apply the
        // view model set just above, and any pending changes of their own, within this same pass.
        ViewDataBinding.executeBindingsOn(this.noMeasurementsBinding);
        ViewDataBinding.executeBindingsOn(this.measurementsBinding);
    }
}
