/*
 * Binds a calibration view model to a layout with three buttons and a content layout. Changes to
 * the view model, or to its selected-name, has-selection and span-count LiveData, set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits and re-reads just
 * the covered values. It then moves the observers and updates the primary button's text, the
 * second button's checked state and the content padding. Clicks on the three buttons are routed by
 * number through onClick to the view model set at that moment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.adapters.CheckedBindingAdapter;
import app.ui.adapters.LayoutBindingAdapter;
import app.ui.bindings.TextViewBindings;
import callback.ClickHandler;

import com.zennotec.gaea.ui.calibration.CalibrationViewModel;

public class CalibrationButtonsBindingImpl extends CalibrationActionsBinding implements ClickHandler.ClickCallback {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Two views found by id rather than by tag go to slots 5 and 6.
    sViewsWithIds.put(2131362122, 5);
    sViewsWithIds.put(2131362119, 6);
  }

  private final ConstraintLayout mboundView0;
  private final View.OnClickListener mCallback5;
  private final View.OnClickListener mCallback3;
  private final View.OnClickListener mCallback4;
  // 0x1 label, 0x2 enabled, 0x4 progress, 0x8 viewModel, 0x10 full rebind
  private long mDirtyFlags = -1L;

  public CalibrationButtonsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Seven slots: the private constructor reads indices 0 to 6, with slot 0 as the root layout.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private CalibrationButtonsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The three local fields are the LiveData observer slots 0 to 2 that onFieldChange switches
    // on.
    super(bindingComponent, root, 3
        , (Button) bindings[3]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        , (LinearLayout) bindings[2]
        , (Button) bindings[1]
        , (Button) bindings[4]
        );
    this.startButton.setTag(null);
    this.contentLayout.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.primaryButton.setTag(null);
    this.secondButton.setTag(null);
    setRootTag(root);
    // listeners
    this.mCallback5 = new ClickHandler(this, 2);
    this.mCallback3 = new ClickHandler(this, 1);
    this.mCallback4 = new ClickHandler(this, 3);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 alone reaches every branch in executeBindings, since each mask there includes it.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // There are no included layouts here, so only this binding's own flags count.
        if (mDirtyFlags != 0) {
          return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // Only id 54 is accepted; any other id returns false.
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
    // Slot 0 is the selected name, 1 the has-selection flag and 2 the span count; anything else
    // returns false.
    switch (localFieldId) {
        case 0 :
            return onLabelChanged((androidx.lifecycle.LiveData) object, fieldId);
        case 1 :
            return onEnabledChanged((androidx.lifecycle.LiveData) object, fieldId);
        case 2 :
            return onProgressChanged((androidx.lifecycle.LiveData) object, fieldId);
    }
    return false;
  }
  private boolean onLabelChanged(androidx.lifecycle.LiveData ViewModelLabel, int fieldId) {
      // Only field id 0 marks a bit and reports a change, here and in the two handlers below.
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
    // The flags are copied and cleared under the lock, so a change during binding sets new bits
    // for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        java.lang.String viewModelLabelJavaLangObjectNullViewModelLabeljava = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelProgress = 0;
        androidx.lifecycle.LiveData viewModelProgress = null;
        boolean viewModelLabelJavaLangObjectNull = false;
        androidx.lifecycle.LiveData viewModelEnabled = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEnabled = false;
        boolean viewModelEnabledInverseCheckNotInverseInverseBindingAdapterInverseCheckNotInverse = false;
        CalibrationViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData viewModelLabel = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Re-read when the label bit, the view model bit or a full rebind is set. With no view
            // model, slot 0 stops observing and the label is null.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel != null ? viewModel.getSelectedName() : null
                    viewModelLabel = (viewModel != null) ? viewModel.getSelectedName() : null;
                    updateLiveDataRegistration(0, viewModelLabel);

                    // read viewModel.getSelectedName().getValue()
                    viewModelLabelJavaLangObjectNullViewModelLabeljava = (viewModelLabel != null) ? (java.lang.String) viewModelLabel.getValue() : null;
                    // read viewModel.getSelectedName().getValue() == null
                    viewModelLabelJavaLangObjectNull = (viewModelLabelJavaLangObjectNullViewModelLabeljava) == (null);
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelLabelJavaLangObjectNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    // read viewModel != null ? viewModel.getHasSelection() : null
                    viewModelEnabled = (viewModel != null) ? viewModel.getHasSelection() : null;
                    updateLiveDataRegistration(1, viewModelEnabled);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getHasSelection().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelEnabled = ViewDataBinding.safeUnbox((viewModelEnabled != null) ? (java.lang.Boolean) viewModelEnabled.getValue() : null);

                    // read !(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getHasSelection().getValue()))
                    viewModelEnabledInverseCheckNotInverseInverseBindingAdapterInverseCheckNotInverse = !(androidxDatabindingViewDataBindingSafeUnboxViewModelEnabled);
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    // read viewModel != null ? viewModel.getSpanCount() : null
                    viewModelProgress = (viewModel != null) ? viewModel.getSpanCount() : null;
                    // Slot 2 observes the span count, which is 0 when absent.
                    updateLiveDataRegistration(2, viewModelProgress);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getSpanCount().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelProgress = ViewDataBinding.safeUnbox((viewModelProgress != null) ? (java.lang.Integer) viewModelProgress.getValue() : null);
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The label is null both when there is no view model and when the value is null, so
            // either case gets the resource text.
            if(viewModelLabelJavaLangObjectNull) {
                    // no label from the view model: fall back to the default text
                    viewModelLabelJavaLangObjectNullViewModelLabeljava = this.primaryButton.getResources().getString(2132017525);
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listeners are fixed, so they are attached only on a full rebind.
            this.primaryButton.setOnClickListener(mCallback3);
            this.secondButton.setOnClickListener(mCallback4);
            this.startButton.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The fixed 5 is passed unchanged along with the span count.
            LayoutBindingAdapter.setLayoutPadding(this.contentLayout, 5, androidxDatabindingViewDataBindingSafeUnboxViewModelProgress);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The text here is either the view model's name or the fallback string from the block
            // above.
            TextViewBindings.setTextIfChanged(this.primaryButton, viewModelLabelJavaLangObjectNullViewModelLabeljava);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            CheckedBindingAdapter.setChecked(this.secondButton, viewModelEnabledInverseCheckNotInverseInverseBindingAdapterInverseCheckNotInverse);
        }
  }

  @Override
  public final void onClick(int sourceId, android.view.View callbackArg_0) {

    switch(sourceId) {
      case 1: {
        // The view model is read at click time, so with none set the click does nothing.
        CalibrationViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.emitNavigate();
        }
        break;
      }
      case 2: {
        CalibrationViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.emitStart();
        }
        break;
      }
      case 3: {
        CalibrationViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.emitRestartFlag();
        }
        break;
      }
    }
  }
}
