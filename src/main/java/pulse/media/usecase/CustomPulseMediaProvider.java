/*
 * Static provision helper that passes a MediumDeviceListUseCase through PulseMediaUseCaseModule
 * and returns it typed as DeviceListUseCase.
 */
package pulse.media.usecase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import device.medium.DeviceListUseCase;
import device.medium.MediumDeviceListUseCase;

public abstract class CustomPulseMediaProvider implements Factory<DeviceListUseCase> {
  public static DeviceListUseCase provideCustomPulseMediaUseCase(PulseMediaUseCaseModule instance,
      MediumDeviceListUseCase getCustomPulseMediaUseCase) {
    // The module returns its argument unchanged; a null result throws instead of being provided.
    return Preconditions.checkNotNullFromProvides(instance.provideCustomPulseMediaUseCase(getCustomPulseMediaUseCase));
  }
}
