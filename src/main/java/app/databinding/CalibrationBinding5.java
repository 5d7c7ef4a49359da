/*
 * Declares the binding for the calibration_item_name layout. It holds that layout's six views in
 * final fields and a CalibrationViewModel in the protected model field, which only subclasses
 * assign. The static inflate overloads give the layout id to ViewDataBinding.inflateInternal,
 * which creates the concrete subclass, such as CalibrationFormBindingImpl, and fills these fields
 * from the inflated views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennotec.gaea.R;

public abstract class CalibrationBinding5 extends ViewDataBinding {

    @NonNull
  public final android.widget.Button actionButton;
    @NonNull
  public final android.widget.EditText valueInput;
    @NonNull
  public final android.widget.LinearLayout container;
    @NonNull
  public final android.widget.Button resetButton;
    @NonNull
  public final android.widget.TextView titleText;
    @NonNull
  public final android.widget.TextView subtitleText;

  /**
   * Null until setModel runs; subclasses check it for null before each use.
   */
  protected com.zennotec.gaea.ui.calibration.CalibrationViewModel model;

  /**
   * The view arguments arrive in this order, not in field order; _localFieldCount tells the base
   * class how many observed slots to track.
   */
  protected CalibrationBinding5(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button actionButton
        , android.widget.EditText valueInput
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , android.widget.LinearLayout container
        , android.widget.Button resetButton
) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.valueInput = valueInput;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.container = container;
    this.resetButton = resetButton;
  }

    /**
     * Shorthand that passes a null binding component to the four-argument overload.
     */
    public static CalibrationBinding5 inflate(@NonNull LayoutInflater i, @Nullable ViewGroup v, boolean a) { DataBindingUtil.getDefaultComponent(); return inflate(i, v, a, null);
            }

    /**
     * With a true a, the inflated root is attached to v, as with LayoutInflater.
     */
    public static CalibrationBinding5 inflate(@NonNull LayoutInflater i, @Nullable ViewGroup v, boolean a, @Nullable Object bindingComponent) { return (CalibrationBinding5)ViewDataBinding.<CalibrationBinding5>inflateInternal(i, R.layout.calibration_item_name, v, a, bindingComponent);
              }

  /**
   * Implementations store the model, mark it dirty and request a rebind.
   */
  public abstract void setModel(com.zennotec.gaea.ui.calibration.CalibrationViewModel model);
}
