/*
 * Passes a FacadeManager through AppModule.provideFactory and returns it as facade.FacadeProvider,
 * rejecting a null result with NullPointerException.
 */
package app.component;

import facade.FacadeProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import facade.FacadeManager;

public abstract class ProvideFactoryHelper implements Factory<FacadeProvider> {
  public static FacadeProvider provide(AppModule instance, FacadeManager factory) {
    return Preconditions.checkNotNullFromProvides(instance.provideFactory(factory));
  }
}
