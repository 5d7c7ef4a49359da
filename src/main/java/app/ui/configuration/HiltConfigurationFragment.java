package app.ui.configuration;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.V_2;

import com.zennotec.gaea.ui.measurement.configuration.DeviceConfigurationFragment;

public abstract class HiltConfigurationFragment extends DialogHostFragment implements D7.b_2 {
  private volatile B7.f_2 componentManager;
  private final Object componentLock = new Object();
  private boolean injected = false;
  private ContextWrapper componentContext;
  private boolean hasComponentContext;

  private void ensureComponentContext() {
    if (this.componentContext == null) {
      this.componentContext = B7.f_2.b(super.J(), this);
      this.hasComponentContext = x7.a_2.a(super.J());
    }

  }

  public void H0(Activity activity) {
    super.H0(activity);
    ContextWrapper context = this.componentContext;
    boolean sameContext;
    if (context != null && B7.f_2.d(context) != activity) {
      sameContext = false;
    } else {
      sameContext = true;
    }

    D7.c_2.c(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    this.ensureComponentContext();
    this.injectOnce();
  }

  public void I0(Context context) {
    super.I0(context);
    this.ensureComponentContext();
    this.injectOnce();
  }

  public Context J() {
    if (super.J() == null && !this.hasComponentContext) {
      return null;
    } else {
      this.ensureComponentContext();
      return this.componentContext;
    }
  }

  public LayoutInflater U0(Bundle savedInstanceState) {
    LayoutInflater inflater = super.U0(savedInstanceState);
    return inflater.cloneInContext(B7.f_2.c(inflater, this));
  }

  public final Object f() {
    return this.getComponentManager().f();
  }

  public V_2.c_2 i() {
    return A7.a_2.b(this, super.i());
  }

  public final B7.f_2 getComponentManager() {
    if (this.componentManager == null) {
      synchronized (this.componentLock) {
        if (this.componentManager == null) {
          this.componentManager = this.createComponentManager();
        }
      }
    }

    return this.componentManager;
  }

  protected B7.f_2 createComponentManager() {
    return new B7.f_2(this);
  }

  protected void injectOnce() {
    if (!this.injected) {
      this.injected = true;
      ((DeviceConfigurationInjection)this.f()).injectFragment(
              (DeviceConfigurationFragment) D7.d_2.a(this));
    }

  }
}
