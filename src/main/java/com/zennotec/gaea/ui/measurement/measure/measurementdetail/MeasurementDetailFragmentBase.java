/*
 * Base fragment that wires the measurement detail screen into Hilt dependency injection. On attach
 * it builds a component-aware context wrapper once, then injects the fragment through the
 * MeasurementDetailInjector taken from the lazily created component manager. getContext, the
 * layout inflater and the default view-model factory all go through that same component, so views
 * and view models see injected dependencies. Injected fields are only filled once onAttach has
 * run.
 */
package com.zennotec.gaea.ui.measurement.measure.measurementdetail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import ui.MeasurementDetailInjector;

public abstract class MeasurementDetailFragmentBase extends Fragment implements GeneratedComponentManager {
  private ContextWrapper componentContext;

  private boolean contextAvailable;

  /**
   * Marked volatile so the double-checked read in getComponentManager sees a fully built manager
   * when another thread created it.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  MeasurementDetailFragmentBase() {
  }

  /**
   * Builds the wrapper only once. contextAvailable is captured from the host context at that
   * moment and is what getContext consults afterwards.
   */
  private void ensureContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Re-attaching is allowed only to the activity the existing wrapper already points at. A
    // different activity fails the state check before the wrapper is reused and injection is
    // attempted.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,                              "onAttach called multiple times with different Context! Hilt Fragments should not be retained."  );    ensureContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    inject();
  }

  @Override
  public Context getContext() {
    // Before attach there is no context unless the get-context fix is disabled.
    if (super.getContext() == null && !contextAvailable) {
      return null;
    }
    ensureContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater over a wrapper bound to this fragment, so views it inflates resolve
    // their context through the fragment's component.
    return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models requested from this fragment can be built with
    // injected dependencies.
    return DefaultViewModelFactories.getFragmentFactory(this,super.getDefaultViewModelProviderFactory());
  }

  /**
   * Lazily creates the component manager, guarded by double-checked locking.
   */
  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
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

  protected void inject() {
    // The flag turns later calls into no-ops, so injection runs a single time even when both
    // onAttach overloads reach this method during one attach.
    if (!injected) {
      injected = true;
      ((MeasurementDetailInjector) generatedComponent())
          .injectInto(UnsafeCasts.unsafeCast(this));
    }
  }
}
