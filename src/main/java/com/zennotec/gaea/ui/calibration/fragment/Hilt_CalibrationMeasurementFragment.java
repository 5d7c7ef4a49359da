/*
 * Enables Hilt injection in a fragment. Attaching wraps the host context and injects once through
 * a FragmentComponentManager created on first request. The wrapped context is returned by
 * getContext and given to the cloned layout inflater. View models use the
 * DefaultViewModelFactories factory. The wrapper is built before inject, and an attach to a
 * different activity after the first fails a precondition.
 */
package com.zennotec.gaea.ui.calibration.fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;

import calibration.navigation.MeasurementFragmentInjector;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_CalibrationMeasurementFragment extends Fragment implements GeneratedComponentManager {

    /**
     * Single manager, created lazily; volatile so the double-checked read is valid.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Flipped before the injector call, so injection happens once.
     */
    private boolean injected = false;
    /**
     * Wrapper built from the first host context; stays set after detach.
     */
    private ContextWrapper baseContext;
    /**
     * Copied from FragmentGetContextFix with the wrapper; when true, getContext returns the
     * wrapper after the framework context is gone.
     */
    private boolean hasHiltContext;

    Hilt_CalibrationMeasurementFragment() {
    }


    /**
     * Only wraps when nothing is stored, keeping the first host's wrapper.
     */
    private void ensureContext() {
        if (baseContext == null) {
            baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }


    @Override
    public void onAttach(Activity activity){
        super.onAttach(activity);
        ContextWrapper contextWrapper = baseContext;
        // An existing wrapper must lead back to the attaching activity, or the check fails.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }

    /**
     * May run alongside the Activity overload in a single attach; both steps skip repeats.
     */
    @Override
    public void onAttach(Context context){
        super.onAttach(context);
        ensureContext();
        inject();
    }

    @Override
    public Context getContext(){
        // Before the first attach hasHiltContext is false, so a null framework context returns
        // null.
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        }
        ensureContext();
        return baseContext;
    }


    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState){
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with the wrapped context gives inflated views this fragment's context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory(){
        return DefaultViewModelFactories.getFragmentFactory(this,super.getDefaultViewModelProviderFactory());
    }

    /**
     * The lock is taken only until the manager exists; the inner null check blocks a double build.
     */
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

    /**
     * Overridable; componentManager() calls it once to build the manager.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        // The casts rely on the component implementing the injector and this being the concrete
        // subclass.
        if (!injected){
            injected = true;
            ((MeasurementFragmentInjector) generatedComponent()).inject((CalibrationMeasurementFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
