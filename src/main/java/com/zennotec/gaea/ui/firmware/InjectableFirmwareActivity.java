package com.zennotec.gaea.ui.firmware;

import firmware.FirmwareActivityEntryPoint;
import app.context.b_2;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

public abstract class InjectableFirmwareActivity extends AppCompatActivity implements D7.b_2 {

    private volatile B7.a_2 componentManager;
    private final Object componentLock = new Object();
    private B7.g_2 lifecycleComponent;
    private boolean injected = false;

    // Constructor for subclasses
    InjectableFirmwareActivity() {
        super();
        addContextListener();
    }

    private void addContextListener() {
        F( new b_2() {
            @Override
            public void a(Context context) {
                inject();
            }
        });
    }

    private void startLifecycleComponent() {
        if (getApplication() instanceof D7.b_2) {
            lifecycleComponent = getComponentManager().b();
            if (lifecycleComponent.b())
                lifecycleComponent.c(j());
        }
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            FirmwareActivityEntryPoint entryPoint =
                    (FirmwareActivityEntryPoint) f();
            entryPoint.injectActivity((UpdateFirmwareActivity) D7.d_2.a(this));
        }
    }

    @Override
    public final Object f() {
        return getComponentManager().f();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return A7.a_2.a(
                this,  super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startLifecycleComponent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (lifecycleComponent != null) {
            lifecycleComponent.a();
        }
    }

    public final B7.a_2 getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected B7.a_2 createComponentManager() {
        return new B7.a_2(this);
    }
}
