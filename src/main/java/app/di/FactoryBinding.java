/*
 * Dagger provision helper that asks ProvidersModule to bind the Pulse coordinator factory as a
 * FirmwareUpdateCoordinatorFactory, throwing if the module returns null.
 */
package app.di;

import app.firmware.FirmwareUpdateCoordinatorFactory;
import app.firmware.PulseFirmwareUpdateCoordinatorFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class FactoryBinding implements Factory {
   public static FirmwareUpdateCoordinatorFactory provideFactory(ProvidersModule module, PulseFirmwareUpdateCoordinatorFactory factory) {
      return (FirmwareUpdateCoordinatorFactory)Preconditions.checkNotNullFromProvides(module.bindFactory(factory));
   }
}
