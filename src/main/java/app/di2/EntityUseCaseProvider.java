/*
 * Static helper that fetches the MeasurementFetcher binding from UseCaseModule and refuses a null
 * result.
 */
package app.di2;

import app.measurement3.MeasurementFetcher;
import measurement3.MeasurementFetcherImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class EntityUseCaseProvider implements Factory {
  public static MeasurementFetcher provideEntityUseCase(UseCaseModule instance, MeasurementFetcherImpl useCase) {
    // Throws instead of returning null, so whatever receives the fetcher can use it without
    // checking.
    return (MeasurementFetcher)Preconditions.checkNotNullFromProvides(instance.provideEntityUseCase(useCase));
  }
}
