package app.component;

import app.source.DeviceSource;
import app.source.DeviceSourceImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideDeviceSourceHelper implements Factory<DeviceSource> {
  public static DeviceSource provide(AppModule instance, DeviceSourceImpl source) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceSource(source));
  }
}
