/*
 * Wires the configuration fragment into Hilt. It wraps the fragment's context in a component
 * context, injects dependencies once on attach, and routes layout inflation and the default
 * ViewModel factory through Hilt. The component manager is created lazily under a lock and then
 * reused. Injection hands this fragment over as a DeviceConfigurationFragment to the generated
 * component.
 */
package app.ui.configuration;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.zennotec.gaea.ui.measurement.configuration.DeviceConfigurationFragment;

public abstract class HiltConfigurationFragment extends DialogHostFragment implements dagger.hilt.internal.GeneratedComponentManager {
  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
  private final Object componentLock = new Object();
  private boolean injected = false;
  private ContextWrapper componentContext;
  private boolean hasComponentContext;

  private void ensureComponentContext() {
    // Builds the wrapper only once; hasComponentContext records the get-context-fix flag, which
    // getContext reads.
    if (this.componentContext == null) {
      this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.hasComponentContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }

  }

  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper context = this.componentContext;
    boolean sameContext;
    // Attaching to an activity other than the one the existing wrapper was built from fails the
    // state check; a first attach has no wrapper and passes.
    if (context != null && dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(context) != activity) {
      sameContext = false;
    } else {
      sameContext = true;
    }

    dagger.hilt.internal.Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    this.ensureComponentContext();
    this.injectOnce();
  }

  public void onAttach(Context context) {
    super.onAttach(context);
    this.ensureComponentContext();
    this.injectOnce();
  }

  public Context getContext() {
    // Returns null only when there is no base context and the recorded flag is false, which is
    // also its default before any wrapper exists. Otherwise it builds the wrapper if needed and
    // returns it.
    if (super.getContext() == null && !this.hasComponentContext) {
      return null;
    } else {
      this.ensureComponentContext();
      return this.componentContext;
    }
  }

  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater under a Hilt context wrapper, so views inflated for this fragment see
    // the component context.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final Object generatedComponent() {
    return this.getComponentManager().generatedComponent();
  }

  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so Hilt ViewModels resolve through Hilt.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final dagger.hilt.android.internal.managers.FragmentComponentManager getComponentManager() {
    // Double-checked locking: the volatile field lets the unlocked first check see a fully built
    // manager, and the lock ensures only one is created.
    if (this.componentManager == null) {
      synchronized (this.componentLock) {
        if (this.componentManager == null) {
          this.componentManager = this.createComponentManager();
        }
      }
    }

    return this.componentManager;
  }

  protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  protected void injectOnce() {
    if (!this.injected) {
      // Both onAttach overloads call this method, and the flag is set before injecting, so
      // injection runs at most once per instance.
      this.injected = true;
      ((DeviceConfigurationInjection)this.generatedComponent()).injectFragment(
              (DeviceConfigurationFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }

  }
}
