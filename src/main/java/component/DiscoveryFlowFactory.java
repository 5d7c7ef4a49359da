/*
 * Wraps an ObservedDeviceStream through AppModule.provideDeviceDiscoverySource and returns it as a
 * DeviceStream; a null result throws.
 */
package component;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import app.component.AppModule;
import device.discovery.DeviceStream;
import device.discovery.ObservedDeviceStream;

public abstract class DiscoveryFlowFactory implements Factory {
   public static DeviceStream provide(AppModule instance, ObservedDeviceStream implementation) {
      return (DeviceStream)Preconditions.checkNotNullFromProvides(instance.provideDeviceDiscoverySource(implementation));
   }
}
