package app.component;

import app.measurement3.DeviceMeasurementObserver;
import app.measurement3.MeasurementObserver;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideMeasurementObserverHelper implements Factory<MeasurementObserver> {
  public static MeasurementObserver provide(AppModule instance,
      DeviceMeasurementObserver useCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideMeasurementObserver(useCase));
  }
}
