package com.zennotec.gaea.ui.tag;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import taginjectors.TagConfigurationFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class TagConfigurationFragmentBase extends Fragment
    implements GeneratedComponentManager<Object>  {
  private ContextWrapper contextWrapper;
  private boolean contextInjected;
  private volatile FragmentComponentManager componentManager;
  private final Object componentLock = new Object();
  private boolean injected = false;

  TagConfigurationFragmentBase() {}

  private void initializeContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  // Hilt Fragments should not be reused outside of the Activity they are attached to, nor
  // should the same instance be used with multiple Contexts. As such we only initialize the
  // context once to the first Context this is called with.
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! " +
        "Hilt Fragments should not be retained.");
    initializeContext();
    inject();
  }

  // Hilt Fragments should not be reused outside of the Activity they are attached to, nor
  // should the same instance be used with multiple Contexts. As such we only initialize the
  // context once to the first Context this is called with.
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    inject();
  }

  @Override
  public Context getContext() {
    // Without a base context, the wrapper is only returned when the get-context fix is disabled.
    if (super.getContext() == null && !contextInjected) {
        return null;
    }
    initializeContext();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    final LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    return inflater.cloneInContext(
      FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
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

  // Injects this fragment through the generated component only once.
  protected void inject() {
    if (!injected) {
      injected = true;
      ((TagConfigurationFragmentComponent) generatedComponent()).inject(UnsafeCasts.<TagConfigurationFragment>unsafeCast(this));
    }
  }
}
