/*
 * Base fragment that injects HistoryFragment through Hilt and gives it a context tied to its
 * component. On attach it builds a ContextWrapper once, then injects once through
 * HistoryComponent. Both getContext and the layout inflater hand out that wrapper, so lookups from
 * the fragment and its views go through its component. The component manager is created lazily
 * under a lock and shared by generatedComponent and inject.
 */
package com.zennotec.gaea.ui.history;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import app.history2.HistoryComponent;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public abstract class InjectableHistoryFragment extends Fragment implements GeneratedComponentManager {
    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    InjectableHistoryFragment() {
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Rejects reattaching to an activity other than the one the existing wrapper was built
        // for, because the wrapper and the injected state belong to that first host.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        // Both attach overloads may run for a single attach. The null check in
        // ensureComponentContext and the injected flag make the second pass do nothing.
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
        // With no host context this returns null, as the base Fragment does. The exception is when
        // the FragmentGetContextFix flag is disabled: then the wrapper from an earlier attach
        // keeps being returned.
        if (super.getContext() == null && !hasGlobalContext) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater parentInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries a component wrapper, so views inflated for this fragment can reach its
        // component.
        return parentInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(parentInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    private void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read only once, at the same moment the wrapper is built, from the host context
            // present at the first attach.
            hasGlobalContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Set by ensureComponentContext; stays false until the first attach.
     */
    private boolean hasGlobalContext;

    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (this.componentLock) {
                if (componentManager == null) {
                    // Double-checked against the volatile field, so only one manager is created
                    // even if two threads race here.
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
        if (!injected) {
            injected = true;
            HistoryComponent entryPoint =
                    ((HistoryComponent) generatedComponent());
            // The unchecked cast requires the runtime class to be HistoryFragment.
            entryPoint.inject((HistoryFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt view models for this fragment come from its component; the base factory handles all
        // others.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
                this,  super.getDefaultViewModelProviderFactory());
    }
}
