package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.firmware2.FirmwareResourceProvider;
import resource.FirmwareResourceSource;

public abstract class StoreBinding implements Factory {
   public static FirmwareResourceProvider provideStore(ProvidersModule module, FirmwareResourceSource provider) {
      return (FirmwareResourceProvider)Preconditions.checkNotNullFromProvides(module.bindStore(provider));
   }
}
