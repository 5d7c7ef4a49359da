package com.zennotec.gaea.ui.calibration.fragment;

import B7.FragmentComponentManager;

import D7.GeneratedComponentManager;
import D7.Preconditions;
import D7.UnsafeCasts;

import A7.DefaultViewModelFactories;
import x7.FragmentGetContextFix;

import calibration.navigation.MeasurementFragmentInjector;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_CalibrationMeasurementFragment extends Fragment implements GeneratedComponentManager {

    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    private ContextWrapper baseContext;
    private boolean hasHiltContext;

    Hilt_CalibrationMeasurementFragment() {
    }


    private void ensureContext() {
        if (baseContext == null) {
            baseContext = FragmentComponentManager.b(super.J(), this);
            hasHiltContext = FragmentGetContextFix.a(super.J());
        }
    }


    @Override
    public void H0(Activity activity){
        super.H0(activity);
        ContextWrapper contextWrapper = baseContext;
        Preconditions.c(contextWrapper == null || FragmentComponentManager.d(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }

    @Override
    public void I0(Context context){
        super.I0(context);
        ensureContext();
        inject();
    }

    @Override
    public Context J(){
        if (super.J() == null && !hasHiltContext) {
            return null;
        }
        ensureContext();
        return baseContext;
    }


    @Override
    public LayoutInflater U0(Bundle savedInstanceState){
        LayoutInflater layoutInflater = super.U0(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.c(layoutInflater, this));
    }

    @Override
    public final Object f() {
        return componentManager().f();
    }

    @Override
    public ViewModelProvider.Factory i(){
        return DefaultViewModelFactories.b(this,super.i());
    }

    public final FragmentComponentManager componentManager(){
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
        if (!injected){
            injected = true;
            ((MeasurementFragmentInjector) f()).inject((CalibrationMeasurementFragment) UnsafeCasts.a(this));
        }
    }
}
