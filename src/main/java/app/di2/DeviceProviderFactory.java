/*
 * Static helper that fetches the FacadeProvider binding through
 * UseCaseModule.provideProviderUseCase, refusing a null result.
 */
package app.di2;

import app.device.scan.FacadeProvider;
import facade.FacadeProviderImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class DeviceProviderFactory implements Factory {
  public static FacadeProvider provideDeviceProvider(UseCaseModule instance, FacadeProviderImpl provider) {
    // The module method name differs from this helper's name; the null check throws rather than
    // passing null on.
    return (FacadeProvider)Preconditions.checkNotNullFromProvides(instance.provideProviderUseCase(provider));
  }
}
