/*
 * Forwards a ScanModeFacadeProvider to AppModule.provideDeviceSource and returns it as
 * app.device.scan.FacadeProvider, throwing NullPointerException on a null result.
 */
package app.component;

import app.device.scan.ScanModeFacadeProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideDeviceSourceHelper implements Factory<app.device.scan.FacadeProvider> {
  public static app.device.scan.FacadeProvider provide(AppModule instance, ScanModeFacadeProvider source) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceSource(source));
  }
}
