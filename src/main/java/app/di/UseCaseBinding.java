/*
 * Dagger provision helper that returns FirmwareUseCaseImpl as FirmwareUseCase via ProvidersModule,
 * throwing if the module yields null.
 */
package app.di;

import app.firmware.FirmwareUseCase;
import app.firmware.FirmwareUseCaseImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class UseCaseBinding implements Factory {
   public static FirmwareUseCase provideUseCase(ProvidersModule module, FirmwareUseCaseImpl useCase) {
      return (FirmwareUseCase)Preconditions.checkNotNullFromProvides(module.bindUseCase(useCase));
   }
}
