package app.component;

import app.device.PairedDeviceUseCase;
import app.device.PairedDeviceUseCaseImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvidePairedDeviceUseCaseHelper implements Factory<PairedDeviceUseCase> {
  public static PairedDeviceUseCase provide(AppModule instance, PairedDeviceUseCaseImpl useCase) {
    return Preconditions.checkNotNullFromProvides(instance.providePairedDeviceUseCase(useCase));
  }
}
