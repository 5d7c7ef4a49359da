/*
 * Abstract data-binding base for one row of the device discovery list. It exposes the row's
 * container, delete button, icon and two text views as final fields, and keeps protected slots for
 * a DiscoverItem and the DiscoverViewModel that a concrete subclass binds.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zennotec.gaea.ui.devices.discover.DiscoverItems.DiscoverItem;
import com.zennotec.gaea.ui.devices.discover.DiscoverViewModel;

public abstract class DeviceRowBinding extends androidx.databinding.ViewDataBinding {
  public final ConstraintLayout containerView;

  public final ImageButton deleteButton;

  public final ImageView iconView;

  public final TextView nameText;

  public final TextView valueText;

  protected DiscoverItem mItem;

  protected DiscoverViewModel mViewModel;

  /**
   * Views come in already resolved by the subclass and are stored once; nothing in this class
   * reads mItem or mViewModel.
   */
  protected DeviceRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, TextView valueText, ImageView iconView, ImageButton deleteButton,
      ConstraintLayout containerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.valueText = valueText;
    this.iconView = iconView;
    this.deleteButton = deleteButton;
    this.containerView = containerView;
  }
}
