package com.zennotec.gaea.ui.history.measurement;

import B7.f_2;
import D7.b_2;
import D7.c_2;
import D7.d_2;
import measurements.MeasurementFragmentEntryPoint;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public abstract class InjectableMeasurementFragment extends Fragment implements b_2 {
    private ContextWrapper componentContext;
    private volatile f_2 componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    InjectableMeasurementFragment() {
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        c_2.c(
                contextWrapper == null || f_2.d(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !hasGlobalContext) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater U0(Bundle savedInstanceState) {
        LayoutInflater parentInflater = super.U0(savedInstanceState);
        return parentInflater.cloneInContext(
                f_2.c(parentInflater, this));
    }

    @Override
    public final Object f() {
        return getComponentManager().f();
    }

    private void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = f_2.b(super.getContext(), this);
            hasGlobalContext = x7.a_2.a(super.getContext());
        }
    }

    private boolean hasGlobalContext;

    public final f_2 getComponentManager() {
        if (componentManager == null) {
            synchronized (this.componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }


    protected f_2 createComponentManager() {
        return new f_2(this);
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            MeasurementFragmentEntryPoint entryPoint =
                    ((MeasurementFragmentEntryPoint) f());
            entryPoint.injectFragment((MeasurementHistoryFragment) d_2.a(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return A7.a_2.b(
                this,  super.getDefaultViewModelProviderFactory());
    }
}
