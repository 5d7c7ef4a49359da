/*
 * Forwards a MeasurementReadFlow to AppModule.provideMeasurementRequestHandler and returns it as
 * MeasurementRequestHandler; checkNotNullFromProvides throws NullPointerException if the module
 * returns null.
 */
package app.component;

import app.measurement3.MeasurementReadFlow;
import app.measurement3.MeasurementRequestHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideMeasurementRequestHandlerHelper implements Factory<MeasurementRequestHandler> {
  public static MeasurementRequestHandler provide(AppModule instance,
      MeasurementReadFlow useCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideMeasurementRequestHandler(useCase));
  }
}
