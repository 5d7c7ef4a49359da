package app.component;

import app.source.ObservedDevicesSource;
import app.source.ObservedDevicesSourceImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideObservedDevicesSourceHelper implements Factory<ObservedDevicesSource> {
  public static ObservedDevicesSource provide(AppModule instance, ObservedDevicesSourceImpl source) {
    return Preconditions.checkNotNullFromProvides(instance.provideObservedDevicesSource(source));
  }
}
