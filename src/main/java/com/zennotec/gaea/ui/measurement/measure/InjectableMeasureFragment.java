/*
 * Hilt injection base for MeasureFragment. On attach it wraps the host context in a
 * component-aware ContextWrapper. It then injects the fragment once through
 * MeasureFragmentInjector, taken from a FragmentComponentManager that is created lazily.
 * getContext and onGetLayoutInflater hand out wrapped contexts so lookups and inflated views can
 * reach the fragment's component. ViewModel creation is routed through Hilt's default factory. The
 * cached wrapper and the injected flag make repeated attaches cheap and keep a second attach tied
 * to the first activity.
 */
package com.zennotec.gaea.ui.measurement.measure;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import app.injection2.MeasureFragmentInjector;

public abstract class InjectableMeasureFragment extends Fragment implements GeneratedComponentManager<Object> {

  private ContextWrapper componentContext;
  /**
   * Volatile so the double-checked locking in getComponentManager publishes a fully built manager
   * to other threads.
   */
  private volatile FragmentComponentManager componentManager;
  private final Object componentLock;
  private boolean disableContextFix;
  /**
   * Both onAttach overloads call injectIfNeeded, and both may run for one attach, so this flag
   * keeps injection to a single run.
   */
  private boolean injected;

  InjectableMeasureFragment() {

    componentLock = new Object();
    injected = false;
  }

  private void initComponentContext() {

    // The wrapper is built only once and then reused, which is why onAttach(Activity) checks that
    // it still resolves to the current activity.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {

    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // A second attach must find the same activity behind the cached wrapper; otherwise checkState
    // throws IllegalStateException rather than reuse a wrapper and injections bound to the old
    // host.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    injectIfNeeded();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    injectIfNeeded();
  }

  @Override
  public Context getContext() {
    // While detached, super.getContext() is null and null is returned; only when the fix flag is
    // disabled does it fall through to the cached or newly built wrapper.
    if (super.getContext() == null && !disableContextFix) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // The cloned inflater carries a component wrapper, so views inflated for this fragment resolve
    // dependencies from it.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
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
      // The flag is set before the injector runs, so a re-entrant call cannot inject twice; the
      // unchecked cast is needed because only the concrete subclass is an injection target.
      injected = true;
      ((MeasureFragmentInjector) generatedComponent()).inject((MeasureFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
