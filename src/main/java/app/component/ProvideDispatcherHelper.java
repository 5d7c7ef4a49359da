/*
 * Returns the new MeasurementRangeSplitter built by AppModule.provideDispatcher as
 * DeviceMeasurementQuery, after a non-null check.
 */
package app.component;

import app.measurement3.DeviceMeasurementQuery;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideDispatcherHelper implements Factory<DeviceMeasurementQuery> {
  public static DeviceMeasurementQuery provide(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDispatcher());
  }
}
