package app.component;

import app.device.ObservedPulseDeviceUseCase;
import app.device.ObservedPulseDeviceUseCaseImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideObservedDeviceHelper implements Factory<ObservedPulseDeviceUseCase> {
  public static ObservedPulseDeviceUseCase provide(AppModule instance,
      ObservedPulseDeviceUseCaseImpl useCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideObservedPulseDeviceByTypeUseCase(useCase));
  }
}
