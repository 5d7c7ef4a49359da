/*
 * Provides GetTagValuesForPulseMeasurement by handing the given use case to TagUseCaseModule and
 * returning what the module gives back. checkNotNull throws NullPointerException on a null result,
 * so this path does not return null.
 */
package tagmodule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.domain.usecases.GetTagValuesForPulseMeasurement;
import app.domain.usecases.GetTagValuesForPulseMeasurementUseCase;

public abstract class GetTagValuesForPulseMeasurementFactory implements Factory<GetTagValuesForPulseMeasurement> {
  public static GetTagValuesForPulseMeasurement proxyProvideGetTagValuesForPulseMeasurement(
      TagUseCaseModule instance,
      GetTagValuesForPulseMeasurementUseCase getTagValuesForPulseMeasurementUseCase) {
    return Preconditions.<GetTagValuesForPulseMeasurement>checkNotNull(instance.provideGetTagValuesForPulseMeasurement(getTagValuesForPulseMeasurementUseCase));
  }
}
