/*
 * Takes no inputs besides the module and returns its provideDeviceTypeSelector result as a
 * ServiceIdProvider, rejecting null.
 */
package component;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import app.component.AppModule;
import device.bluetooth.ServiceIdProvider;

public abstract class DeviceTypeSelectorFactory implements Factory {
   public static ServiceIdProvider provide(AppModule instance) {
      return (ServiceIdProvider)Preconditions.checkNotNullFromProvides(instance.provideDeviceTypeSelector());
   }
}
