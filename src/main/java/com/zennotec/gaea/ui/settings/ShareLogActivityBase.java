/*
 * Hooks the share-log activity into Hilt. The constructor registers a context-available listener
 * that runs inject, so the activity is injected once it has a context. onCreate attaches the
 * saved-state holder from the component manager, and onDestroy clears it. A single
 * ActivityComponentManager, created on first use, serves generatedComponent, injection and the
 * view-model factory.
 */
package com.zennotec.gaea.ui.settings;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import settings.injection.ShareLogActivityInjector;

public abstract class ShareLogActivityBase extends AppCompatActivity implements GeneratedComponentManager {
   private volatile ActivityComponentManager componentManager;
   private final Object componentLock;
   private boolean injected;
   private SavedStateHandleHolder savedStateHolder;

   ShareLogActivityBase() {
      super();
      this.componentLock = new Object();
      this.injected = false;
      // The listener is registered in the constructor so the context-available callback, and with
      // it injection, cannot be missed.
      this.registerInjector();
   }

   private void registerInjector() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
          public void onContextAvailable(Context context) {
              ShareLogActivityBase.this.inject();
         }
      });
   }

   private void initSavedState() {
      // The saved-state holder is fetched only when the application is a Hilt component manager;
      // in every other case it stays null, and onDestroy checks for that.
      if (this.getApplication() instanceof GeneratedComponentManager) {
         this.savedStateHolder = this.getComponentManager().getSavedStateHandleHolder();
         // An invalid holder gets the default view-model creation extras so that saved-state
         // handles can be created for this activity.
         if (this.savedStateHolder.isInvalid()) {
            this.savedStateHolder.setExtras(this.getDefaultViewModelCreationExtras());
         }
      }

   }

   protected void inject() {
      // Setting the flag first limits injection to one run, however many times the listener fires.
      if (!this.injected) {
         this.injected = true;
         ((ShareLogActivityInjector)this.generatedComponent()).injectShareLogActivity((ShareLogActivity)UnsafeCasts.unsafeCast(this));
      }
   }

   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // The default factory is wrapped so that view models obtained here are built through Hilt.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.initSavedState();
   }

   @Override
   protected void onDestroy() {
      super.onDestroy();
      SavedStateHandleHolder holder = this.savedStateHolder;
      if (holder != null) {
         holder.clear();
      }

   }

   public final ActivityComponentManager getComponentManager() {
      // The volatile field plus a recheck under the lock lets racing threads share one manager
      // without locking after it exists.
      if (this.componentManager == null) {
         synchronized(this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   protected ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
   }
}
