package app.component;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import noterequests.MeasurementNoteUseCase;
import measurements.MeasurementStore;

public abstract class ProvidePulseMeasurementNoteHelper implements Factory<MeasurementNoteUseCase> {
  public static MeasurementNoteUseCase provide(AppModule instance, MeasurementStore useCase) {
    return Preconditions.checkNotNullFromProvides(instance.providePulseMeasurementNoteUseCase(useCase));
  }
}
