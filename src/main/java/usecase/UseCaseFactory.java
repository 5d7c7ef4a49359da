/*
 * Static creator that asks a UseCaseProvider for the DeviceFacadeResolver, passes the result
 * through c_2.c and casts it back to that interface.
 */
package usecase;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import app.device.configuration.DeviceFacadeResolver;
import app.device.configuration.ObservedDeviceUseCase;

public abstract class UseCaseFactory
  implements Factory
{
  public static DeviceFacadeResolver createUseCase(UseCaseProvider instance, ObservedDeviceUseCase usecase)
  {
    return (DeviceFacadeResolver)Preconditions.checkNotNullFromProvides(instance.provideUseCase(usecase));
  }
}
