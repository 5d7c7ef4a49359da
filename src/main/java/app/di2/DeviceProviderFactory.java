package app.di2;

import facade.FacadeProvider;
import facade.FacadeProviderImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class DeviceProviderFactory implements Factory {
  public static FacadeProvider provideDeviceProvider(UseCaseModule instance, FacadeProviderImpl provider) {
    return (FacadeProvider)Preconditions.c(instance.provideProviderUseCase(provider));
  }
}
