/*
 * Passes a GetObservedDeviceByTypeUseCase through
 * AppModule.provideObservedPulseDeviceByTypeUseCase, which returns that same object, and throws
 * NullPointerException if it is null.
 */
package app.component;

import deviceusecase.GetObservedDeviceByTypeUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideObservedDeviceHelper implements Factory<GetObservedDeviceByTypeUseCase> {
  public static GetObservedDeviceByTypeUseCase provide(AppModule instance,
      GetObservedDeviceByTypeUseCase useCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideObservedPulseDeviceByTypeUseCase(useCase));
  }
}
