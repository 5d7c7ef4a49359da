/*
 * Forwards a SaveTriggeredMeasurement to AppModule.provideResultProcessor and returns it as
 * SaveTriggeredMeasurementUseCase; checkNotNullFromProvides throws NullPointerException on a null
 * result.
 */
package app.component;

import app.measurement3.SaveTriggeredMeasurementUseCase;
import app.measurement3.SaveTriggeredMeasurement;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideResultProcessorHelper implements Factory<SaveTriggeredMeasurementUseCase> {
  public static SaveTriggeredMeasurementUseCase provide(AppModule instance, SaveTriggeredMeasurement useCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideResultProcessor(useCase));
  }
}
