/*
 * Dagger provision helper that hands a BootloaderFacade to ProvidersModule and returns it typed as
 * BootLoaderFacadeProvider, throwing on null.
 */
package app.di;

import app.firmware.BootLoaderFacadeProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import device.bluetooth.BootloaderFacade;

public abstract class ProviderBinding implements Factory {
   public static BootLoaderFacadeProvider provideProvider(ProvidersModule module, BootloaderFacade provider) {
      return (BootLoaderFacadeProvider)Preconditions.checkNotNullFromProvides(module.bindProvider(provider));
   }
}
