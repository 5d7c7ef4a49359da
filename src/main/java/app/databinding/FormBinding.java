/*
 * Abstract data-binding base for a form layout with three text inputs, two buttons, a title and a
 * message text, a progress bar and a scrolling content area, all exposed as final view fields.
 * ProgressFormBinding is the concrete subclass that supplies them from its mapped views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

public abstract class FormBinding extends androidx.databinding.ViewDataBinding {
  public final EditText extraInput;
  public final EditText primaryInput;
  public final Button primaryButton;
  public final ScrollView contentLayout;
  public final TextView titleText;
  public final TextView messageText;
  public final EditText secondaryInput;
  public final ProgressBar progress;
  public final Button secondaryButton;

  /**
   * Argument order matters: ProgressFormBinding passes its bindings array entries positionally in
   * exactly this order.
   */
  protected FormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText extraInput, EditText primaryInput, Button primaryButton, ScrollView contentLayout,
      TextView titleText, TextView messageText, EditText secondaryInput, ProgressBar progress,
      Button secondaryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.extraInput = extraInput;
    this.primaryInput = primaryInput;
    this.primaryButton = primaryButton;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.messageText = messageText;
    this.secondaryInput = secondaryInput;
    this.progress = progress;
    this.secondaryButton = secondaryButton;
  }
}
