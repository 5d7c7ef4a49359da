/*
 * Forwards a MeasurementStore to AppModule.provideMeasurementObserver and returns it as
 * MonitorMeasurementsUseCase; a null result makes checkNotNullFromProvides throw
 * NullPointerException.
 */
package app.component;

import measurements.MeasurementStore;
import measurements.MonitorMeasurementsUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideMeasurementObserverHelper implements Factory<MonitorMeasurementsUseCase> {
  public static MonitorMeasurementsUseCase provide(AppModule instance,
      MeasurementStore useCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideMeasurementObserver(useCase));
  }
}
