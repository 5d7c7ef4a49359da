/*
 * Hooks the note history fragment into Hilt. It wraps the host context once in a component-aware
 * ContextWrapper and creates a single FragmentComponentManager on first use. It injects the
 * fragment once, from whichever onAttach overload reaches inject first. getContext, the layout
 * inflater and the default ViewModel factory all go through that wrapper or component. Injection
 * only works when the runtime instance is a NoteHistoryFragment.
 */
package com.zennotec.gaea.ui.history.note;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import noteinjection.NoteHistoryInjector;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class NoteHistoryFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Set before the injector is called, so injection runs at most once even though both onAttach
   * overloads call inject.
   */
  private boolean componentInjected = false;

  /**
   * Stores the FragmentGetContextFix flag read when the wrapper is built; when true, getContext
   * keeps returning the wrapper after the host context is gone.
   */
  private boolean componentContextInjected = false;

  NoteHistoryFragmentBase() {
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment = */ this);
      componentContextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // On a repeated attach, the existing wrapper must belong to this same activity, because the
    // wrapper is never rebuilt; a different activity fails the check.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    // androidx Fragment.onAttach(Context) forwards to onAttach(Activity) when there is a host
    // activity, so inject may already have run; the flag makes this call a no-op.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !componentContextInjected) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /* fragment = */ this));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Double-checked locking: the lock is taken only while the field is null, and the inner test
   * stops two threads from creating two managers.
   */
  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // The explicit cast throws ClassCastException unless this is a NoteHistoryFragment, and the
    // component must implement NoteHistoryInjector.
    if (!componentInjected) {
      componentInjected = true;
      ((NoteHistoryInjector) generatedComponent()).inject((NoteHistoryFragment) UnsafeCasts.<NoteHistoryFragment>unsafeCast(this));
    }
  }
}
