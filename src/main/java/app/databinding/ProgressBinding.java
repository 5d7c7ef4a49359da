/*
 * Abstract binding that only holds a progress bar and two text views, set once from the
 * constructor; it declares no variables and no inflate helpers.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressBinding extends ViewDataBinding {
  public final ProgressBar progressBar;

  public final TextView titleText;

  public final TextView messageText;

  protected ProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, TextView titleText, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.messageText = messageText;
  }
}
