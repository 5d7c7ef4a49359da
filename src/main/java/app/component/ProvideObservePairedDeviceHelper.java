/*
 * Forwards a UserDeviceResolverImpl to AppModule.provideObservePairedDeviceUseCase and returns it
 * as ObservePairedDeviceUseCase; checkNotNullFromProvides throws NullPointerException if the
 * result is null.
 */
package app.component;

import app.monitor.ObservePairedDeviceUseCase;
import app.monitor.UserDeviceResolverImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideObservePairedDeviceHelper implements Factory<ObservePairedDeviceUseCase> {
  public static ObservePairedDeviceUseCase provide(AppModule instance,
      UserDeviceResolverImpl useCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideObservePairedDeviceUseCase(useCase));
  }
}
