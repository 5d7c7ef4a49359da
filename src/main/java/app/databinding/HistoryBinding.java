/*
 * Abstract data-binding base for a history screen that holds a card, an action button, a TabLayout
 * and a ViewPager2, plus a protected HistoryViewModel slot. The inflate overloads create the fixed
 * history layout through inflateInternal, and HistoryPageBinding provides the concrete view lookup
 * and setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zennotec.gaea.ui.history.HistoryViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class HistoryBinding extends androidx.databinding.ViewDataBinding {
  public final CardView cardView;

  public final Button actionButton;

  public final TabLayout tabs;

  public final ViewPager2 viewPager;

  protected HistoryViewModel mViewModel;

  protected HistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, Button actionButton, TabLayout tabs, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.actionButton = actionButton;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(HistoryViewModel viewModel);

  public static HistoryBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // The value from getDefaultComponent is not passed on, so this overload always inflates with a
    // null component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static HistoryBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout resource, attaches it to root when attachToRoot is true,
    // and returns its binding cast to HistoryBinding.
    return ViewDataBinding.<HistoryBinding>inflateInternal(inflater, 2131558504, root, attachToRoot, component);
  }
}
