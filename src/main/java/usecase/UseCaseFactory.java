/*
 * Static creator that asks a UseCaseProvider for the DeviceFacadeResolver, passes the result
 * through c_2.c and casts it back to that interface.
 */
package usecase;

import E7.c_2;
import E7.d_2;

import app.device.configuration.DeviceFacadeResolver;
import app.device.configuration.ObservedDeviceUseCase;

public abstract class UseCaseFactory
  implements d_2
{
  public static DeviceFacadeResolver createUseCase(UseCaseProvider instance, ObservedDeviceUseCase usecase)
  {
    return (DeviceFacadeResolver)c_2.c(instance.provideUseCase(usecase));
  }
}
