/*
 * Provides Hilt injection for the device pairing fragment. Attaching wraps the host context in a
 * component-aware ContextWrapper, built only once, and then injects the fragment's members once.
 * getContext and onGetLayoutInflater both expose wrapped contexts so dependencies resolve against
 * this fragment's component. A single lazily built FragmentComponentManager backs
 * generatedComponent and the injection call.
 */
package com.zennotec.gaea.ui.pairing;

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

import pairinginjection.PairDeviceFragmentInjector;

public abstract class PairingFragmentBase extends Fragment implements GeneratedComponentManager {
    private ContextWrapper componentContext;
    /**
     * True when the get-context fix flag is disabled for the host, in which case getContext still
     * returns the wrapper after the host context becomes null.
     */
    private boolean contextCheckPassed;
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock;
    private boolean injected;

    PairingFragmentBase() {
        super();
        // Lock object used only by getComponentManager to serialise creation of the manager.
        this.componentLock = new Object();
        this.injected = false;
    }

    private void initContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextCheckPassed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper componentContext = this.componentContext;
        // Rejects reattaching to a different activity: the existing wrapper is tied to the first
        // activity's component, so only the same activity passes this check.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContext();
        this.inject();
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        this.initContext();
        this.inject();
    }

    @Override
    public Context getContext() {
        // Mirrors the platform's behaviour of returning null after detach, unless the recorded
        // flag keeps the wrapper available.
        if (super.getContext() == null && !this.contextCheckPassed) {
            return null;
        }
        // Builds the wrapper on demand if getContext is called before onAttach has done so.
        this.initContext();
        return (Context)this.componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context wrapped around the inflater, which lets them find this
        // fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final FragmentComponentManager getComponentManager() {
        // First check without the lock for speed, second check under the lock so concurrent
        // callers still end up sharing one manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        // inject can be reached from both onAttach overloads during one attach, so this flag
        // limits it to a single run. Setting it before the injection call also stops a nested
        // call.
        if (!this.injected) {
            this.injected = true;
            ((PairDeviceFragmentInjector)this.generatedComponent()).injectPairDeviceFragment((PairDeviceFragment)UnsafeCasts.unsafeCast(this));
        }
    }
}
