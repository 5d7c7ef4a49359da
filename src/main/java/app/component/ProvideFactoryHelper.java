package app.component;

import app.facade.FacadeFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import facade.FacadeManager;

public abstract class ProvideFactoryHelper implements Factory<FacadeFactory> {
  public static FacadeFactory provide(AppModule instance, FacadeManager factory) {
    return Preconditions.checkNotNullFromProvides(instance.provideFactory(factory));
  }
}
