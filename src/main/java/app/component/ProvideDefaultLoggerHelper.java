package app.component;

import app.activity.ActivityResultMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideDefaultLoggerHelper implements Factory<ActivityResultMapper> {
  public static ActivityResultMapper provide(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultLogger());
  }
}
