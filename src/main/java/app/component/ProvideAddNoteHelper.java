/*
 * Forwards a MeasurementStore to AppModule.provideAddNoteToPulseMeasurementUseCase and returns it
 * as AddNoteToMeasurementUseCase; checkNotNullFromProvides throws NullPointerException on a null
 * result.
 */
package app.component;

import noteassociation.AddNoteToMeasurementUseCase;
import measurements.MeasurementStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideAddNoteHelper implements Factory<AddNoteToMeasurementUseCase> {
  public static AddNoteToMeasurementUseCase provide(AppModule instance,
      MeasurementStore useCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideAddNoteToPulseMeasurementUseCase(useCase));
  }
}
