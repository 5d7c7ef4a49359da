/*
 * Abstract data-binding base for a configuration screen. It exposes two included
 * ConfigurationRangeViewBinding bars, header and bottom texts, primary, secondary and info
 * buttons, a media button and media frame, a fragment container, a scroll view and layout helpers,
 * plus a protected presenter slot of type ConfigurationViewModelApi. Subclasses implement
 * setPresenter, and the inflate overloads create the fixed layout through inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.ui.configuration.ConfigurationViewModelApi;

import com.zennotec.gaea.ui.common.CurrentMediaButton;

public abstract class ScreenBinding extends androidx.databinding.ViewDataBinding {
  /**
   * This is a nested binding for an included layout rather than a plain View, so the views inside
   * that layout are reached through it.
   */
  public final ConfigurationRangeViewBinding leftButtonView;

  public final ScrollView scrollView;

  public final TextView titleText;

  public final FragmentContainerView container;

  public final Button secondaryButton;

  public final Guideline guideline;

  public final ImageButton infoButton;

  public final TextView headerMessageText;

  public final CurrentMediaButton mediaButton;

  public final View divider;

  public final ConfigurationRangeViewBinding rightButtonView;

  public final ConstraintLayout screenContainer;

  public final Button primaryButton;

  public final FrameLayout mediaView;

  protected ConfigurationViewModelApi presenter;

  /**
   * Several parameters land in fields with other names: navigationBar in leftButtonView,
   * secondaryBar in rightButtonView, bottomMessageText in titleText, and btnSecondary and
   * btnPrimary in secondaryButton and primaryButton. Callers match by position, not by name.
   */
  protected ScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConfigurationRangeViewBinding navigationBar, ScrollView scrollView, TextView bottomMessageText,
      FragmentContainerView container, Button btnSecondary, Guideline guideline,
      ImageButton infoButton, TextView headerMessageText, CurrentMediaButton mediaButton,
      View divider, ConfigurationRangeViewBinding secondaryBar, ConstraintLayout screenContainer,
      Button btnPrimary, FrameLayout mediaView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftButtonView = navigationBar;
    this.scrollView = scrollView;
    this.titleText = bottomMessageText;
    this.container = container;
    this.secondaryButton = btnSecondary;
    this.guideline = guideline;
    this.infoButton = infoButton;
    this.headerMessageText = headerMessageText;
    this.mediaButton = mediaButton;
    this.divider = divider;
    this.rightButtonView = secondaryBar;
    this.screenContainer = screenContainer;
    this.primaryButton = btnPrimary;
    this.mediaView = mediaView;
  }

  public abstract void setPresenter(ConfigurationViewModelApi presenter);

  public static ScreenBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // The value from getDefaultComponent is not used, so this overload always delegates with a
    // null component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ScreenBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout resource, attaches it to root when attachToRoot is true,
    // and returns its binding cast to ScreenBinding.
    return ViewDataBinding.<ScreenBinding>inflateInternal(inflater, 2131558479, root, attachToRoot, component);
  }
}
