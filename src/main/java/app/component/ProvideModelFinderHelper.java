/*
 * Forwards a MediumModelFinder to AppModule.provideModelFinder and returns it as ModelFinder; a
 * null result throws NullPointerException.
 */
package app.component;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import device.medium.MediumModelFinder;
import device.medium.ModelFinder;

public abstract class ProvideModelFinderHelper implements Factory<ModelFinder> {
  public static ModelFinder provide(AppModule instance, MediumModelFinder useCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideModelFinder(useCase));
  }
}
