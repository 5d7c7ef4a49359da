/*
 * Forwards a LatestMeasurementUseCaseImpl to AppModule.provideLatestMeasurementUseCase and returns
 * it as LatestMeasurementUseCase; checkNotNullFromProvides throws NullPointerException if the
 * result is null.
 */
package app.component;

import app.usecase.LatestMeasurementUseCase;
import app.usecase.LatestMeasurementUseCaseImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideLatestMeasurementHelper implements Factory<LatestMeasurementUseCase> {
  public static LatestMeasurementUseCase provide(AppModule instance,
      LatestMeasurementUseCaseImpl useCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideLatestMeasurementUseCase(useCase));
  }
}
