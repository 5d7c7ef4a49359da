package com.zennotec.gaea.ui.measurement.measure;

import B7.FragmentComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import A7.HiltViewModelFactories;
import D7.GeneratedComponentManager;
import D7.Preconditions;
import D7.UnsafeCasts;

import injection.MeasureNutrientInfoFragmentInjector;

public abstract class InjectableNutrientInfoFragment extends Fragment implements GeneratedComponentManager<Object> {

  private ContextWrapper componentContext;
  private volatile FragmentComponentManager componentManager;
  private final Object componentLock;
  private boolean disableContextFix;
  private boolean injected;

  InjectableNutrientInfoFragment() {

    componentLock = new Object();
    injected = false;
  }

  private void initComponentContext() {

    if (componentContext == null) {
      componentContext = FragmentComponentManager.b(super.J(), this);
      disableContextFix = x7.a_2.a(super.J());
    }
  }

  @Override
  public void H0(Activity activity) {

    super.H0(activity);
    ContextWrapper contextWrapper = componentContext;
    Preconditions.c(contextWrapper == null || FragmentComponentManager.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    injectIfNeeded();
  }

  @Override
  public void I0(Context context) {
    super.I0(context);
    initComponentContext();
    injectIfNeeded();
  }

  @Override
  public Context J() {
    if (super.J() == null && !disableContextFix) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater U0(Bundle bundle) {
    LayoutInflater inflater = super.U0(bundle);
    return inflater.cloneInContext(FragmentComponentManager.c(inflater, this));
  }

  @Override
  public final Object f() {
    return getComponentManager().f();
  }

  @Override
  public ViewModelProvider.Factory i() {
    return HiltViewModelFactories.b(this, super.i());
  }

  // Lazily creates the component manager, guarded by double-checked locking.
  public final FragmentComponentManager getComponentManager() {

    if (componentManager == null) {
      Object obj = componentLock;
      synchronized (obj) {

        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }

    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void injectIfNeeded() {

    if (!injected) {
      injected = true;
      ((MeasureNutrientInfoFragmentInjector) f()).injectMeasureNutrientInfoFragment((MeasureNutrientInfoFragment) UnsafeCasts.a(this));
    }
  }
}
