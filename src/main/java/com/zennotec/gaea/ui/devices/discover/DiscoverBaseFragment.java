/*
 * Sets up dependency injection for DiscoverDevicesFragment. On attach it builds a component-aware
 * context wrapper once. It then injects the fragment's members through the component taken from a
 * lazily created FragmentComponentManager. getContext and onGetLayoutInflater hand out that
 * wrapped context instead of the raw host context, and the default ViewModel factory is routed
 * through HiltViewModelFactories.
 */
package com.zennotec.gaea.ui.devices.discover;

import discovery.DiscoverDevicesFragmentInjector;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public abstract class DiscoverBaseFragment extends Fragment implements GeneratedComponentManager {
  /**
   * Built lazily by initializeContext and kept for the fragment's lifetime. It is never reset, so
   * a reattach to a different activity is rejected rather than rebuilt.
   */
  private ContextWrapper componentContext;
  private boolean isBaseContext;

  /**
   * volatile, so that the double-checked creation in componentManager publishes a fully built
   * manager to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Lets inject set members once, even though both onAttach overloads call it.
   */
  private boolean injected = false;

  DiscoverBaseFragment() {
  }

  private void initializeContext() {
    // Only the first call builds the wrapper; later calls keep the existing one.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      isBaseContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Passes on the first attach, when no wrapper exists yet. Otherwise the stored wrapper is
    // compared with the new activity, and a mismatch fails with the message below.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initializeContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    inject();
  }

  @Override
  public Context getContext() {
    // With no host context and isBaseContext false, the fragment returns null instead of building
    // a wrapper.
    if (super.getContext() == null && !isBaseContext) {
      return null;
    }
    initializeContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Returns a clone of the host inflater bound to the context that FragmentComponentManager.c
    // gives for this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /** Returns the generated component. */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /** Returns the component manager for this Fragment. */
  public final FragmentComponentManager componentManager() {
    // The unsynchronized read is the fast path. The second check under componentLock stops two
    // threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /** Creates a new component manager of type {@link FragmentComponentManager}. */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /** Injects the fragment's members once, on the first attach. */
  protected void inject() {
    // The cast to DiscoverDevicesFragment means only that subclass can be injected here; any other
    // subclass would throw ClassCastException.
    if (!injected) {
      injected = true;
      ((DiscoverDevicesFragmentInjector) (generatedComponent()))
          .injectDiscoverDevicesFragment((DiscoverDevicesFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
