/*
 * Hilt-style base fragment that builds its own component manager, wraps the fragment's context in
 * a Hilt context wrapper and injects bindings during attach. Each onAttach overload first creates
 * the wrapper and then calls injectOnce, which gets the generated component and passes it this
 * fragment as a CalibrationSelectMediaFragment. getContext and the layout inflater both return
 * wrapped contexts, so views inflated here see the component-aware context. The component manager
 * is built lazily under a lock and is shared by injection and generatedComponent.
 */
package com.zennotec.gaea.ui.calibration.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import calibration.navigation.SelectMediaFragmentInjector;

/**
 * Hilt base fragment that only injects the bindings of {@link CalibrationSelectMediaFragment}.
 */
public abstract class InjectableFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Created on the first attach or getContext call and then kept; onAttach(Activity) checks that
     * its activity matches the one being attached.
     */
    private ContextWrapper contextWrapper;
    /**
     * True when the getContext fix flag is disabled; getContext then keeps returning the wrapper
     * even after the base context becomes null.
     */
    private boolean hasRetainedContext;
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Guards injectOnce and is set before injecting, so when the framework calls both onAttach
     * overloads the injection still runs once.
     */
    private boolean injected = false;

    /**
     * Package-private, so only classes in this package can extend it.
     */
    InjectableFragment() {}

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeContext();
        injectOnce();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        injectOnce();
    }

    @Override
    public Context getContext() {
        // When detached, return null unless retained-context mode is on.
        if (super.getContext() == null && !hasRetainedContext) {
            return null;
        }
        initializeContext();
        return contextWrapper;

    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Make sure the inflater is using the Hilt inflater with the injected context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    private void initializeContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasRetainedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory, so view models requested without an explicit factory go
        // through Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: the volatile field makes the instance built inside the lock
        // visible to other threads, and the second check stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected void injectOnce() {
        if (!injected) {
            injected = true;

            /* Instead of injecting all hilt stuff we do only the required injection by casting
             * the fragment to the correct type and injecting the bindings.
             */
            SelectMediaFragmentInjector activity = (SelectMediaFragmentInjector) this.generatedComponent();
            // The generated component must implement SelectMediaFragmentInjector, and the runtime
            // instance must be a CalibrationSelectMediaFragment; otherwise one of these casts
            // throws ClassCastException.
            activity.inject((CalibrationSelectMediaFragment) UnsafeCasts.unsafeCast(this));

        }
    }
}
