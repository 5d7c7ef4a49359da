package component;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import discovery.DiscoveryFlow;
import device.discovery.ObservedDeviceStream;

public abstract class DiscoveryFlowFactory implements Factory {
   public static DiscoveryFlow provide(AppModule instance, ObservedDeviceStream implementation) {
      return (DiscoveryFlow)Preconditions.checkNotNullFromProvides(instance.provideDiscoveryFlow(implementation));
   }
}
