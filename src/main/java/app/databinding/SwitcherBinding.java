/*
 * Abstract data-binding base exposing the single ViewSwitcher from its layout; SwitcherPageBinding
 * supplies that view.
 */
package app.databinding;

import android.view.View;
import android.widget.ViewSwitcher;

public abstract class SwitcherBinding extends androidx.databinding.ViewDataBinding {
  public final ViewSwitcher switcher;

  protected SwitcherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewSwitcher switcher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switcher = switcher;
  }
}
