/*
 * Abstract data-binding base for a discovered-device row with no delete button.
 * DiscoverSignalBinding fills its name, value, icon and root views and binds mDeviceItem and
 * mViewModel into them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zennotec.gaea.ui.devices.discover.DiscoverItems.DiscoverDevice;
import com.zennotec.gaea.ui.devices.discover.DiscoverViewModel;

public abstract class DiscoverItemBinding extends androidx.databinding.ViewDataBinding {
  protected DiscoverDevice mDeviceItem;

  protected DiscoverViewModel mViewModel;

  public final TextView nameText;

  public final TextView valueText;

  public final ImageView iconView;

  /**
   * The row's top-level ConstraintLayout; DiscoverSignalBinding sets the row click listener on it.
   */
  public final ConstraintLayout root;

  protected DiscoverItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, TextView valueText, ImageView iconView, ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.valueText = valueText;
    this.iconView = iconView;
    this.root = root;
  }
}
