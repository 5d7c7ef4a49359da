/*
 * Forwards a MeasurementStore to AppModule.providePulseMeasurementUseCase and returns it as
 * MeasurementUseCase; checkNotNullFromProvides throws NullPointerException if the result is null.
 */
package app.component;

import measurement.MeasurementUseCase;
import measurements.MeasurementStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvidePulseMeasurementHelper implements Factory<MeasurementUseCase> {
  public static MeasurementUseCase provide(AppModule instance,
      MeasurementStore useCase) {
    return Preconditions.checkNotNullFromProvides(instance.providePulseMeasurementUseCase(useCase));
  }
}
