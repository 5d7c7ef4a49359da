package app.component;

import app.mapping.Mapper;
import app.mapping.MapperImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideMapperHelper implements Factory<Mapper> {
  public static Mapper provide(AppModule instance, MapperImpl mapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideMapper(mapper));
  }
}
