/*
 * Returns the new GaeaCalculator built by AppModule.provideSignalSource as ModelCalculator,
 * rejecting a null result.
 */
package app.component;

import app.measurement.ModelCalculator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideSignalSourceHelper implements Factory<ModelCalculator> {
  public static ModelCalculator provide(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSignalSource());
  }
}
