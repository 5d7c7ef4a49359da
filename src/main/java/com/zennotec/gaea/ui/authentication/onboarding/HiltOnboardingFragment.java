/*
 * Base class for the onboarding fragment that builds its dependency component on demand and
 * injects the fragment when it attaches. Attaching creates a context wrapper once and then injects
 * once. getContext and the layout inflater hand out wrappers tied to this fragment, and view
 * models get a factory from Hilt's helper. The component manager is created under a lock on first
 * use and shared by later calls.
 */
package com.zennotec.gaea.ui.authentication.onboarding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import onboarding.OnboardingFragmentComponent;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public abstract class HiltOnboardingFragment extends Fragment implements GeneratedComponentManager {
    // Holder component for this fragment
    private volatile FragmentComponentManager componentHolder;

    // Lock for the fragment component
    private final Object componentManagerLock = new Object();

    // Boolean flag to check injection
    private boolean injectionDone = false;

    // Context wrapper created for this fragment
    private ContextWrapper baseContext;

    // Whether the getContext() fix is disabled for the base context
    private boolean contextIsHilt;

    /**
     * Package-private, so only classes in this package, such as OnboardingFragment, can extend it.
     */
    HiltOnboardingFragment() {}

    /**
     * Runs once per instance: later calls keep the first wrapper and flag, even after detaching
     * and reattaching.
     */
    private void initializeContext() {
        if (baseContext == null) {
            baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextIsHilt = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Checked before initializeContext so that an existing wrapper is compared with the new
        // activity; reattaching to another activity fails here.
        Preconditions.checkState(
                baseContext == null || FragmentComponentManager.findActivity(baseContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        initializeContext();
        injectFragment();
    }

    /**
     * The framework's onAttach(Context) can also call onAttach(Activity), so both overrides may
     * run for one attach; the two steps below tolerate the repeat.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        injectFragment();
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    // Returns null while detached unless the getContext() fix is disabled
    @Override
    public Context getContext() {
        // Before the first attach contextIsHilt is still false, so an unattached fragment gets
        // null.
        if (super.getContext() == null && !contextIsHilt) {
            return null;
        }
        initializeContext();
        return baseContext;
    }

    // Inflates views with the component context wrapper
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    // Injects this fragment once
    protected void injectFragment() {
        if (!injectionDone) {
            injectionDone = true;
            // Throws ClassCastException unless the component is an OnboardingFragmentComponent.
            OnboardingFragmentComponent fragmentComponent =  (OnboardingFragmentComponent) generatedComponent();
            fragmentComponent.injectOnboardingFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile read skips the lock once the field is set, and the
        // second check stops two threads from each creating a manager.
        if (componentHolder == null) {
            synchronized (componentManagerLock) {
                if (componentHolder == null) {
                    componentHolder = createComponentManager();
                }
            }
        }
        return componentHolder;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
