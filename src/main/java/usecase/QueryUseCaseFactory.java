/*
 * Counterpart for ConfigurationUpdater: obtains it from UseCaseProvider.provideQueryUseCase,
 * routes it through c_2.c and casts the result back.
 */
package usecase;

import E7.c_2;
import E7.d_2;

import app.device.configuration.ConfigurationUpdater;
import app.device.configuration.DeviceConfigurationWriter;

public abstract class QueryUseCaseFactory
  implements d_2
{
  public static ConfigurationUpdater createQueryUseCase(UseCaseProvider instance, DeviceConfigurationWriter usecase)
  {
    return (ConfigurationUpdater)c_2.c(instance.provideQueryUseCase(usecase));
  }
}
