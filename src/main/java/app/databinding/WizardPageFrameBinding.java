/*
 * Holds a wizard page's title, icon and message views, a frame container and a guideline, plus the
 * WizardPageResources variable kept in mResources. Its static inflate methods inflate the
 * fragment_wizard_page layout with no parent and without attaching it, then cast the result to
 * this type. Subclasses implement setResources.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennotec.gaea.R;
import com.zennotec.gaea.ui.wizard.WizardPageResources;

public abstract class WizardPageFrameBinding extends ViewDataBinding {

  @NonNull
  public final TextView messageText;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconImage;

  @Bindable
  protected WizardPageResources mResources;

  /**
   * Parameters run container, title, icon, message, guideline, and each is stored in the field of
   * the same name.
   */
  protected WizardPageFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, TextView titleText, ImageView iconImage, TextView messageText,
      Guideline guideline) {
    super(_bindingComponent, _root, _localFieldCount);

    this.container = container;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.messageText = messageText;
    this.guideline = guideline;
  }

  public abstract void setResources(@Nullable WizardPageResources resources);

  @NonNull
  public static WizardPageFrameBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static WizardPageFrameBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the root's layout parameters come from no container, and the caller must
    // attach the returned root itself.
    return (WizardPageFrameBinding) inflateInternal(inflater, R.layout.fragment_wizard_page,
        null, false, component);
  }
}
