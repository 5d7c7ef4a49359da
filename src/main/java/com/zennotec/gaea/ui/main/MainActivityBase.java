/*
 * Hooks the main activity into Hilt. The constructor registers a listener that injects the
 * activity once its context is available. A lazily created ActivityComponentManager supplies the
 * component. onCreate sets up the SavedStateHandleHolder and onDestroy clears it. Injection
 * requires the instance to be a MainActivity.
 */
package com.zennotec.gaea.ui.main;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import app.inject.MainActivityInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

public abstract class MainActivityBase extends AppCompatActivity implements GeneratedComponentManager<Object> {
  private SavedStateHandleHolder retainedComponentManager;

  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean componentInjected = false;

  MainActivityBase() {
    // Registered in the constructor so the listener is in place before onCreate, where
    // ComponentActivity reports context availability during super.onCreate; the activity is
    // therefore injected before initializeComponentContext runs.
    registerOnContextAvailableListener();
  }

  private void registerOnContextAvailableListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initializeComponentContext() {
    // The holder is only set up when the application implements GeneratedComponentManager;
    // otherwise it stays null.
    if (getApplication() instanceof GeneratedComponentManager) {
      retainedComponentManager = this.getComponentManager().getSavedStateHandleHolder();
      // An invalid holder receives the default ViewModel creation extras before use.
      if (retainedComponentManager.isInvalid()) {
        retainedComponentManager.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  protected void inject() {
    if (!componentInjected) {
      // The flag is set first, so a second context-available dispatch cannot inject twice.
      componentInjected = true;
      ((MainActivityInjector) generatedComponent()).inject((MainActivity) UnsafeCasts.<MainActivity>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initializeComponentContext();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Null when onCreate skipped setup because the application is not a GeneratedComponentManager.
    if (retainedComponentManager != null) {
      retainedComponentManager.clear();
    }
  }

  /**
   * Double-checked locking on the volatile field ensures only one manager is created, even under
   * concurrent first calls.
   */
  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }
}
