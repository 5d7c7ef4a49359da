package app.component;

import app.measurement3.MeasurementStarter;
import app.measurement3.RepositoryMeasurementStarter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideAddNoteHelper implements Factory<MeasurementStarter> {
  public static MeasurementStarter provide(AppModule instance,
      RepositoryMeasurementStarter useCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideAddNoteToPulseMeasurementUseCase(useCase));
  }
}
