package component;

import E7.c_2;
import E7.d_2;
import discovery.DiscoveryFlow;
import device.discovery.ObservedDeviceStream;

public abstract class DiscoveryFlowFactory implements d_2 {
   public static DiscoveryFlow provide(AppModule instance, ObservedDeviceStream implementation) {
      return (DiscoveryFlow)c_2.c(instance.provideDiscoveryFlow(implementation));
   }
}
