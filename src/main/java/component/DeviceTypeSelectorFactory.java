package component;

import E7.c_2;
import E7.d_2;
import device.bluetooth.ServiceIdProvider;

public abstract class DeviceTypeSelectorFactory implements d_2 {
   public static ServiceIdProvider provide(AppModule instance) {
      return (ServiceIdProvider)c_2.c(instance.provideDeviceTypeSelector());
   }
}
