/*
 * Holds a wizard page's title, icon and message views, a constraint barrier and a guideline, plus
 * the WizardPageResources variable. The static inflate methods inflate the wizard_page_barrier
 * layout through ViewDataBinding.inflateInternal and cast the result to this type. Subclasses
 * implement setResources, which stores the resources and schedules a rebind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennotec.gaea.R;
import com.zennotec.gaea.ui.wizard.WizardPageResources;

public abstract class WizardPageBarrierBinding extends ViewDataBinding {

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected WizardPageResources resources;

  /**
   * Views are stored by parameter name, so subclasses must pass them in this order: title, icon,
   * message, barrier, guideline.
   */
  protected WizardPageBarrierBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageView iconImage, TextView messageText, Barrier barrier,
      Guideline guideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.messageText = messageText;
    this.barrier = barrier;
    this.guideline = guideline;
  }

  public abstract void setResources(@Nullable WizardPageResources resources);

  @NonNull
  public static WizardPageBarrierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates to the four-argument inflate with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static WizardPageBarrierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast succeeds only if the layout's binding class extends this type. attachToRoot decides
    // whether the inflated view is added to root.
    return (WizardPageBarrierBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.wizard_page_barrier, root, attachToRoot, component);
  }

}
