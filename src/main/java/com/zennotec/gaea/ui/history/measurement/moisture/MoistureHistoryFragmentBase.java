/*
 * Supplies dependency injection for the moisture history fragment through Hilt's
 * FragmentComponentManager. On attach it builds a context wrapper tied to the fragment's component
 * and injects the fragment once through MoistureFragmentListener.attach. getContext, layout
 * inflation and the default ViewModel factory all route through that component, so views and view
 * models created here can receive injected dependencies. The component manager is created lazily,
 * at most once, under a lock.
 */
package com.zennotec.gaea.ui.history.measurement.moisture;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import injection.MoistureFragmentListener;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class MoistureHistoryFragmentBase extends Fragment implements GeneratedComponentManager {
    private boolean hasComponentContext;
    private boolean injected = false;
    private final Object componentLock = new Object();
    private volatile FragmentComponentManager componentManager;
    private ContextWrapper componentContext;

    MoistureHistoryFragmentBase() {
    }

    /**
     * The flag makes injection happen only once even though both onAttach overloads call this. The
     * cast assumes the runtime object is a MeasurementHistoryMoistureFragment.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((MoistureFragmentListener) generatedComponent()).attach(
                    (MeasurementHistoryMoistureFragment) UnsafeCasts.unsafeCast(this)
            );
        }
    }

    /**
     * Builds the wrapper only on first use and records the Hilt context-fix flag, which getContext
     * uses to decide whether to return the wrapper when the fragment has no host context.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasComponentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException if an existing wrapper belongs to a different activity than
        // the one now attaching, which happens when a fragment instance is retained across
        // activities.
        Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public Context getContext() {
        // With no host context, this returns null unless the flag read during initialization is
        // set, in which case the stored wrapper is returned.
        if (super.getContext() == null && !hasComponentContext) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater onto a component-aware context so views inflated by this fragment
        // see the wrapper rather than the plain host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models requested through this fragment can be built by
        // Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Double-checked locking: the volatile field lets other threads see a fully created manager
     * without taking the lock, and the second check stops two threads from each creating one.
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

    /** Creates the component manager. This method can be overridden. */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }
}
