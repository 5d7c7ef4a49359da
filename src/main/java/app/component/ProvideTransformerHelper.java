package app.component;

import app.transform.ValueTransformer;
import app.transform.ValueTransformerImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideTransformerHelper implements Factory<ValueTransformer> {
  public static ValueTransformer provide(AppModule instance,
      ValueTransformerImpl transformer) {
    return Preconditions.checkNotNullFromProvides(instance.provideValueTransformer(transformer));
  }
}
