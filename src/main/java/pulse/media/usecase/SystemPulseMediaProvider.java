/*
 * Static provision helper that passes a MediumDeviceListProvider through PulseMediaUseCaseModule
 * and returns it typed as DeviceListProvider.
 */
package pulse.media.usecase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import device.medium.DeviceListProvider;
import device.medium.MediumDeviceListProvider;

public abstract class SystemPulseMediaProvider implements Factory<DeviceListProvider> {
  public static DeviceListProvider provideSystemPulseMediaUseCase(PulseMediaUseCaseModule instance,
      MediumDeviceListProvider getSystemPulseMediaUseCase) {
    // The module returns the same object; a null result throws instead of being provided.
    return Preconditions.checkNotNullFromProvides(instance.provideSystemPulseMediaUseCase(getSystemPulseMediaUseCase));
  }
}
