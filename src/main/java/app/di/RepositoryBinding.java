package app.di;

import app.firmware.FirmwareFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import repository.RepositoryFactory;

public abstract class RepositoryBinding implements Factory {
   public static FirmwareFactory provideRepository(ProvidersModule module, RepositoryFactory repository) {
      return (FirmwareFactory)Preconditions.checkNotNullFromProvides(module.bindRepository(repository));
   }
}
