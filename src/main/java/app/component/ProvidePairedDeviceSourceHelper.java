/*
 * Forwards an ObservePairedDevicesUseCaseImpl to AppModule.providePairedDeviceSource and returns
 * it as PairedDeviceSource; a null result makes checkNotNullFromProvides throw
 * NullPointerException.
 */
package app.component;

import app.monitor.PairedDeviceSource;
import app.monitor.ObservePairedDevicesUseCaseImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvidePairedDeviceSourceHelper implements Factory<PairedDeviceSource> {
  public static PairedDeviceSource provide(AppModule instance, ObservePairedDevicesUseCaseImpl useCase) {
    return Preconditions.checkNotNullFromProvides(instance.providePairedDeviceSource(useCase));
  }
}
