/*
 * Abstract data binding that exposes a label text view and a progress bar as final fields, set
 * once by the constructor. It declares no variables and no inflate helper.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressLabelBinding extends ViewDataBinding {
  public final TextView labelText;

  public final ProgressBar progressBar;

  protected ProgressLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelText, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
    this.progressBar = progressBar;
  }
}
