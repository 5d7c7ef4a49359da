/*
 * Holds a number picker with a label and a unit text, with no bindable variables. The constructor
 * takes the picker, label and unit views and stores each in its matching public field.
 */
package app.databinding;

import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PickerBinding extends ViewDataBinding {

  @NonNull
  public final TextView unitText;

  @NonNull
  public final NumberPicker picker;

  @NonNull
  public final TextView labelText;

  protected PickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NumberPicker picker, TextView labelText, TextView unitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.picker = picker;
    this.labelText = labelText;
    this.unitText = unitText;
  }

}
