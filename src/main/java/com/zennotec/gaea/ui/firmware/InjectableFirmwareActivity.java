/*
 * Base activity that connects UpdateFirmwareActivity to Hilt. Injection runs once, from a
 * context-available listener registered in the constructor. The component manager is built lazily
 * and shared by generatedComponent, inject and the saved-state holder setup. That holder is
 * attached in onCreate and cleared in onDestroy.
 */
package com.zennotec.gaea.ui.firmware;

import firmware.FirmwareActivityEntryPoint;
import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

public abstract class InjectableFirmwareActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * This field is volatile so that the double-checked lazy creation in getComponentManager
     * publishes a fully built manager.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Stays null when the Application is not a Hilt component holder; onDestroy checks for that.
     */
    private dagger.hilt.android.internal.managers.SavedStateHandleHolder lifecycleComponent;
    /**
     * Keeps inject from running twice if the context callback fires again.
     */
    private boolean injected = false;

    // Constructor for subclasses
    InjectableFirmwareActivity() {
        super();
        // Registering in the constructor ensures injection happens as soon as the activity's
        // context becomes available, before subclass code that runs after super.onCreate.
        addContextListener();
    }

    private void addContextListener() {
        addOnContextAvailableListener( new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    private void startLifecycleComponent() {
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            lifecycleComponent = getComponentManager().getSavedStateHandleHolder();
            // When the holder reports invalid, it is given the activity's default ViewModel
            // creation extras.
            if (lifecycleComponent.isInvalid())
                lifecycleComponent.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            FirmwareActivityEntryPoint entryPoint =
                    (FirmwareActivityEntryPoint) generatedComponent();
            // The unchecked cast requires the runtime instance to be UpdateFirmwareActivity, whose
            // fields the entry point fills.
            entryPoint.injectActivity((UpdateFirmwareActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt view models for this activity resolve through its component; the platform default
        // factory is passed along for all other view models.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
                this,  super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so injection has already happened through the context
        // listener.
        startLifecycleComponent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (lifecycleComponent != null) {
            lifecycleComponent.clear();
        }
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The second null check inside the lock stops two threads that both saw null from
                // creating two managers.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * getComponentManager calls this factory at most once per instance; subclasses may override
     * it.
     */
    protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }
}
