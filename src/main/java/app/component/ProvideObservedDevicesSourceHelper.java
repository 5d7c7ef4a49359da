/*
 * Forwards a UserDevicesStream to AppModule.provideObservedDevicesSource and returns it as
 * ObservedDevicesSource; checkNotNullFromProvides throws NullPointerException on a null result.
 */
package app.component;

import devices.ObservedDevicesSource;
import devices.UserDevicesStream;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideObservedDevicesSourceHelper implements Factory<ObservedDevicesSource> {
  public static ObservedDevicesSource provide(AppModule instance, UserDevicesStream source) {
    return Preconditions.checkNotNullFromProvides(instance.provideObservedDevicesSource(source));
  }
}
