/*
 * Dagger provision helper that returns an AndroidFirmwareTextProvider as FirmwareResourceProvider
 * via ProvidersModule, throwing if null comes back.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.firmware2.FirmwareResourceProvider;
import app.firmware2.AndroidFirmwareTextProvider;

public abstract class StoreBinding implements Factory {
   public static FirmwareResourceProvider provideStore(ProvidersModule module, AndroidFirmwareTextProvider provider) {
      return (FirmwareResourceProvider)Preconditions.checkNotNullFromProvides(module.bindStore(provider));
   }
}
