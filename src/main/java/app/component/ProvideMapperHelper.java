/*
 * Forwards a DeviceConfigurationMapperImpl to AppModule.provideMapper and returns it as
 * DeviceConfigurationMapper; checkNotNullFromProvides throws NullPointerException if the result is
 * null.
 */
package app.component;

import app.device.config.DeviceConfigurationMapper;
import app.device.config.DeviceConfigurationMapperImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideMapperHelper implements Factory<DeviceConfigurationMapper> {
  public static DeviceConfigurationMapper provide(AppModule instance, DeviceConfigurationMapperImpl mapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideMapper(mapper));
  }
}
