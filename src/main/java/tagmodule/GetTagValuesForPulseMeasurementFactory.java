package tagmodule;

import injection.Factory;
import injection.Preconditions;

import tagusecases.GetTagValuesForPulseMeasurement;
import tagusecases.GetTagValuesForPulseMeasurementUseCase;

public abstract class GetTagValuesForPulseMeasurementFactory implements Factory<GetTagValuesForPulseMeasurement> {
  public static GetTagValuesForPulseMeasurement proxyProvideGetTagValuesForPulseMeasurement(
      TagUseCaseModule instance,
      GetTagValuesForPulseMeasurementUseCase getTagValuesForPulseMeasurementUseCase) {
    return Preconditions.<GetTagValuesForPulseMeasurement>checkNotNull(instance.provideGetTagValuesForPulseMeasurement(getTagValuesForPulseMeasurementUseCase));
  }
}
