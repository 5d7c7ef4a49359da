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
  public final NavigationBarBinding navigationBar;

  public final ScrollView scrollView;

  public final TextView bottomMessageText;

  public final FragmentContainerView container;

  public final Button btnSecondary;

  public final Guideline guideline;

  public final ImageButton infoButton;

  public final TextView headerMessageText;

  public final CurrentMediaButton mediaButton;

  public final View divider;

  public final NavigationBarBinding secondaryBar;

  public final ConstraintLayout screenContainer;

  public final Button btnPrimary;

  public final FrameLayout mediaView;

  protected ConfigurationViewModelApi mPresenter;

  protected ScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NavigationBarBinding navigationBar, ScrollView scrollView, TextView bottomMessageText,
      FragmentContainerView container, Button btnSecondary, Guideline guideline,
      ImageButton infoButton, TextView headerMessageText, CurrentMediaButton mediaButton,
      View divider, NavigationBarBinding secondaryBar, ConstraintLayout screenContainer,
      Button btnPrimary, FrameLayout mediaView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigationBar = navigationBar;
    this.scrollView = scrollView;
    this.bottomMessageText = bottomMessageText;
    this.container = container;
    this.btnSecondary = btnSecondary;
    this.guideline = guideline;
    this.infoButton = infoButton;
    this.headerMessageText = headerMessageText;
    this.mediaButton = mediaButton;
    this.divider = divider;
    this.secondaryBar = secondaryBar;
    this.screenContainer = screenContainer;
    this.btnPrimary = btnPrimary;
    this.mediaView = mediaView;
  }

  public abstract void setPresenter(ConfigurationViewModelApi presenter);

  public static ScreenBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ScreenBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ScreenBinding>inflateInternal(inflater, 2131558479, root, attachToRoot, component);
  }
}
