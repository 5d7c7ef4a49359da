/*
 * Binds a calibration view model to the calibration layout and to two included layouts held in its
 * view switcher. Setting the view model, or a change in one of three observed LiveData values,
 * sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears the bits
 * and re-reads only the values those bits cover. It moves the LiveData observers to the current
 * objects and pushes results to the switcher, the start button, the content padding and the second
 * included binding. Button clicks come back through onClick, which calls into whatever view model
 * is set at that moment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.ui.adapters.CheckedBindingAdapter;
import app.ui.adapters.LayoutBindingAdapter;
import app.ui.adapters.ProgressBindingAdapter;
import callback.ClickHandler;

import com.zennotec.gaea.R;
import com.zennotec.gaea.ui.calibration.CalibrationViewModel;

public class CalibrationBindingImpl3 extends CalibrationBinding7 implements ClickHandler.ClickCallback {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
    // Slot 1, the switcher, holds two included layouts whose bindings land in slots 5 and 6 of the
    // mapped array.
    sIncludes.setIncludes(1, new String[] {"calibration_measure_no_measurements", "calibration_measure_measurements"},
        new int[] {5, 6}, new int[] {R.layout.calibration_measure_no_measurements, R.layout.calibration_measure_measurements});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.status_text, 7);
    sViewsWithIds.put(R.id.guideline, 8);
  }

  private final ConstraintLayout mboundView0;
  private final View.OnClickListener mCallback5;
  private final View.OnClickListener mCallback6;
  private final TitleBinding mboundView1;
  private final CalibrationBinding8 mboundView2;
  // 0x1 count, 0x2 start enabled, 0x4 progress, 0x8 viewModel, 0x10 full rebind
  private long mDirtyFlags = -1L;

  public CalibrationBindingImpl3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // mapBindings fills a nine-element array, and the private constructor below reads every index
    // from 0 to 8.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private CalibrationBindingImpl3(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The three local fields are the observer slots 0, 1 and 2 that updateLiveDataRegistration and
    // onFieldChange use.
    super(bindingComponent, root, 3
        , (Button) bindings[3]
        , (TextView) bindings[7]
        , (Guideline) bindings[8]
        , (LinearLayout) bindings[2]
        , (ViewSwitcher) bindings[1]
        , (Button) bindings[4]
        );
    this.startButton.setTag(null);
    this.contentLayout.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TitleBinding) bindings[5];
    // Marking each included binding as contained lets this binding drive it; this binding also
    // invalidates it, runs it and gives it the lifecycle owner.
    setContainedBinding(this.mboundView1);
    this.mboundView2 = (CalibrationBinding8) bindings[6];
    setContainedBinding(this.mboundView2);
    this.switcher.setTag(null);
    this.cancelButton.setTag(null);
    setRootTag(root);
    // listeners
    this.mCallback5 = new ClickHandler(this, 1);
    this.mCallback6 = new ClickHandler(this, 2);
    // Schedules the first full bind, so the views are filled even before a view model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This overwrites the flags rather than ORing them, and 0x10 alone is enough because every
        // mask in executeBindings includes it.
        mDirtyFlags = 0x10L;
    }
    this.mboundView1.invalidateAll();
    this.mboundView2.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Pending work can also sit in either included binding, so both are checked after this
        // binding's own flags.
        if (mDirtyFlags != 0) {
          return true;
        }
    }
    if (mboundView1.hasPendingBindings()) {
      return true;
    }
    if (mboundView2.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passing the owner on lets the included bindings observe their LiveData with the same
    // lifecycle.
    this.mboundView1.setLifecycleOwner(lifecycleOwner);
    this.mboundView2.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // Only variable id 54 is accepted; any other id changes nothing and returns false.
      if (54 == variableId) {
        setViewModel((CalibrationViewModel) variable);
    }
    else  {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(CalibrationViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(54);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration: 0 for the measurement count, 1
    // for the minimum-reached flag, 2 for the span count. Any other slot returns false.
    switch (localFieldId) {
        case 0 :
            return onCountChanged((androidx.lifecycle.LiveData) object, fieldId);
        case 1 :
            return onEnabledChanged((androidx.lifecycle.LiveData) object, fieldId);
        case 2 :
            return onProgressChanged((androidx.lifecycle.LiveData) object, fieldId);
    }
    return false;
  }
  private boolean onCountChanged(androidx.lifecycle.LiveData ViewModelCount, int fieldId) {
      // Only field id 0 marks the bit and reports a change, here and in the two handlers below;
      // other field ids leave the flags as they are.
      if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
      }
      return false;
  }
  private boolean onEnabledChanged(androidx.lifecycle.LiveData ViewModelEnabled, int fieldId) {
      if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
      }
      return false;
  }
  private boolean onProgressChanged(androidx.lifecycle.LiveData ViewModelProgress, int fieldId) {
      if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
      }
      return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags under the lock means a change that arrives while bindings run
    // sets fresh bits and gets its own pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        int androidxDatabindingViewDataBindingSafeUnboxViewModelCount = 0;
        boolean viewModelEnabledInverseCheckNotInverseInverseBindingAdapterInverseCheckNotInverse = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEnabled = false;
        androidx.lifecycle.LiveData viewModelEnabled = null;
        // Read once, so the whole pass works on one view model even if setViewModel runs
        // meanwhile.
        CalibrationViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData viewModelCount = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelProgress = 0;
        androidx.lifecycle.LiveData viewModelProgress = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 means the count bit, the view model bit or a full rebind. Registering slot 0
            // moves the observer to the current LiveData, or to none when the view model is null.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel != null ? viewModel.getMeasurementCount() : null
                    viewModelCount = (viewModel != null) ? viewModel.getMeasurementCount() : null;
                    updateLiveDataRegistration(0, viewModelCount);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getMeasurementCount().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCount = ViewDataBinding.safeUnbox((viewModelCount != null) ? (java.lang.Integer) viewModelCount.getValue() : null);
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    // read viewModel != null ? viewModel.getMinimumReached() : null
                    viewModelEnabled = (viewModel != null) ? viewModel.getMinimumReached() : null;
                    updateLiveDataRegistration(1, viewModelEnabled);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getMinimumReached().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelEnabled = ViewDataBinding.safeUnbox((viewModelEnabled != null) ? (java.lang.Boolean) viewModelEnabled.getValue() : null);

                    // read !(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getMinimumReached().getValue()))
                    viewModelEnabledInverseCheckNotInverseInverseBindingAdapterInverseCheckNotInverse = !(androidxDatabindingViewDataBindingSafeUnboxViewModelEnabled);
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    // read viewModel != null ? viewModel.getSpanCount() : null
                    viewModelProgress = (viewModel != null) ? viewModel.getSpanCount() : null;
                    // Slot 2 observes the span count, and its unboxed value, 0 when absent, drives
                    // the content padding.
                    updateLiveDataRegistration(2, viewModelProgress);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getSpanCount().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelProgress = ViewDataBinding.safeUnbox((viewModelProgress != null) ? (java.lang.Integer) viewModelProgress.getValue() : null);
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listeners never change, so they are attached only on a full rebind.
            this.startButton.setOnClickListener(mCallback5);
            this.cancelButton.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Runs whenever the span count, the view model or a full rebind is dirty; the fixed 6
            // is passed as is.
            LayoutBindingAdapter.setLayoutPadding(this.contentLayout, 6, androidxDatabindingViewDataBindingSafeUnboxViewModelProgress);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Only the second included binding receives the view model; the first is only
            // invalidated and run.
            this.mboundView2.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            ProgressBindingAdapter.setDisplayedChild(this.switcher, androidxDatabindingViewDataBindingSafeUnboxViewModelCount);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            CheckedBindingAdapter.setButtonState(this.startButton, !viewModelEnabledInverseCheckNotInverseInverseBindingAdapterInverseCheckNotInverse);
        }
        // Both included bindings run their own pending work at the end of every pass, whatever
        // this pass's flags were.
        ViewDataBinding.executeBindingsOn(mboundView1);
        ViewDataBinding.executeBindingsOn(mboundView2);
  }

  @Override
  public final void onClick(int sourceId, android.view.View callbackArg_0) {

    switch(sourceId) {
      case 1: {
        // The view model is read at click time, so with none set the click does nothing; an
        // unknown sourceId also falls through the switch.
        CalibrationViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.emitNavigate();
        }
        break;
      }
      case 2: {
        CalibrationViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onRestartClicked();
        }
        break;
      }
    }
  }
}
