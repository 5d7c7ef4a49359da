package app.component;

import app.measurement3.PulseMeasurementUseCase;
import app.measurement3.PulseMeasurementUseCaseImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvidePulseMeasurementHelper implements Factory<PulseMeasurementUseCase> {
  public static PulseMeasurementUseCase provide(AppModule instance,
      PulseMeasurementUseCaseImpl useCase) {
    return Preconditions.checkNotNullFromProvides(instance.providePulseMeasurementUseCase(useCase));
  }
}
