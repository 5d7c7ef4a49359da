/*
 * Counterpart for ConfigurationUpdater: obtains it from UseCaseProvider.provideQueryUseCase,
 * routes it through c_2.c and casts the result back.
 */
package usecase;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import app.device.configuration.ConfigurationUpdater;
import app.device.configuration.DeviceConfigurationWriter;

public abstract class QueryUseCaseFactory
  implements Factory
{
  public static ConfigurationUpdater createQueryUseCase(UseCaseProvider instance, DeviceConfigurationWriter usecase)
  {
    return (ConfigurationUpdater)Preconditions.checkNotNullFromProvides(instance.provideQueryUseCase(usecase));
  }
}
