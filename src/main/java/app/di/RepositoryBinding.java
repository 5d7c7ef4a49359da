/*
 * Dagger provision helper that returns a FirmwareStreamOpener as FirmwareFactory via
 * ProvidersModule, throwing if null comes back.
 */
package app.di;

import app.firmware.FirmwareFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.firmware5.FirmwareStreamOpener;

public abstract class RepositoryBinding implements Factory {
   public static FirmwareFactory provideRepository(ProvidersModule module, FirmwareStreamOpener repository) {
      return (FirmwareFactory)Preconditions.checkNotNullFromProvides(module.bindRepository(repository));
   }
}
