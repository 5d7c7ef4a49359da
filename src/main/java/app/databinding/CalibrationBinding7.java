/*
 * Abstract binding for a calibration layout: it holds final references to two buttons, a status
 * text, a guideline, a content layout and a view switcher, plus the view model last handed to
 * setViewModel. A concrete subclass fills the view fields once from its constructor and implements
 * setViewModel. The static inflate methods build the view tree and return that subclass as this
 * type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennotec.gaea.ui.calibration.CalibrationViewModel;

public abstract class CalibrationBinding7 extends ViewDataBinding {
  public final Button startButton;

  public final TextView statusText;

  public final Guideline guideline;

  public final LinearLayout contentLayout;

  public final ViewSwitcher switcher;

  public final Button cancelButton;

  /**
   * Null until a subclass's setViewModel stores one.
   */
  protected CalibrationViewModel mViewModel;

  protected CalibrationBinding7(Object _bindingComponent, View _root, int _localFieldCount,
      Button startButton, TextView statusText, Guideline guideline, LinearLayout contentLayout,
      ViewSwitcher switcher, Button cancelButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startButton = startButton;
    this.statusText = statusText;
    this.guideline = guideline;
    this.contentLayout = contentLayout;
    this.switcher = switcher;
    this.cancelButton = cancelButton;
  }

  public abstract void setViewModel(CalibrationViewModel calibrationViewModel);

  public static CalibrationBinding7 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Forwards a null component, so both overloads inflate the same way.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static CalibrationBinding7 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast holds only if the fixed layout maps to a subclass of this type.
    return (CalibrationBinding7) ViewDataBinding.inflateInternal(inflater, 2131558442, root, attachToRoot, component);
  }
}
