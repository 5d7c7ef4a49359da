/*
 * Wires dependency injection for FeedbackActivity. The constructor registers a context-available
 * listener that injects members once, through a component from a lazily created
 * ActivityComponentManager. onCreate then sets up a retained holder from that manager when the
 * application is itself a GeneratedComponentManager, and onDestroy releases it. The default
 * ViewModel factory is routed through HiltViewModelFactories.
 */
package com.zennotec.gaea.ui.feedback;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import inject.FeedbackActivityInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

public abstract class FeedbackBaseActivity extends AppCompatActivity implements GeneratedComponentManager {

  /**
   * Stays null when the application is not a GeneratedComponentManager, which is why onDestroy
   * checks it before use.
   */
  private SavedStateHandleHolder retainedComponentManager;

  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  FeedbackBaseActivity() {
    // Registering in the constructor puts the listener in place before the activity's context
    // becomes available.
    addContextListener();
  }

  private void addContextListener() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  private void initRetainedManager() {
    // Applications that are not component managers skip the retained holder entirely.
    if (getApplication() instanceof GeneratedComponentManager) {
      retainedComponentManager = componentManager().getSavedStateHandleHolder();
      if (retainedComponentManager.isInvalid()) {
        retainedComponentManager.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /** Injects the activity's members once, when its context becomes available. */
  protected void inject() {
    // The cast means only FeedbackActivity can be injected through this base; any other subclass
    // would throw ClassCastException.
    if (!injected) {
      injected = true;
      ((FeedbackActivityInjector) (generatedComponent()))
          .injectFeedbackActivity((FeedbackActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  /** @return the generated component. */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initRetainedManager();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (retainedComponentManager != null) {
      retainedComponentManager.clear();
    }
  }

  /** Gets the component manager. */
  public final ActivityComponentManager componentManager() {
    // Double-checked locking on the volatile field, so concurrent callers share one manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /** Creates a new component manager of type {@link ActivityComponentManager}. */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }
}
