/*
 * Forwards a DevicePairingUseCaseImpl to AppModule.providePairedDeviceUseCase and returns it as
 * DevicePairingUseCase; checkNotNullFromProvides throws NullPointerException if the result is
 * null.
 */
package app.component;

import app.monitor.DevicePairingUseCase;
import app.monitor.DevicePairingUseCaseImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvidePairedDeviceUseCaseHelper implements Factory<DevicePairingUseCase> {
  public static DevicePairingUseCase provide(AppModule instance, DevicePairingUseCaseImpl useCase) {
    return Preconditions.checkNotNullFromProvides(instance.providePairedDeviceUseCase(useCase));
  }
}
