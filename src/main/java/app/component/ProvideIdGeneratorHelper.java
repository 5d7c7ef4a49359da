package app.component;

import app.id.IdGenerator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideIdGeneratorHelper implements Factory<IdGenerator> {
  public static IdGenerator provide(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideIdGenerator());
  }
}
