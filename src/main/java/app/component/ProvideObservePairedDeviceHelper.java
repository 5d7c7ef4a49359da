package app.component;

import app.monitor.ObservePairedDeviceUseCase;
import app.device.ObservePairedDeviceUseCaseImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideObservePairedDeviceHelper implements Factory<ObservePairedDeviceUseCase> {
  public static ObservePairedDeviceUseCase provide(AppModule instance,
      ObservePairedDeviceUseCaseImpl useCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideObservePairedDeviceUseCase(useCase));
  }
}
