package component;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import app.component.AppModule;
import usecase.StatusUseCase;
import usecase.ObservedDeviceStatusUseCase;

public abstract class DiscoveryFlowFactory implements Factory {
   public static StatusUseCase provide(AppModule instance, ObservedDeviceStatusUseCase implementation) {
      return (StatusUseCase)Preconditions.checkNotNullFromProvides(instance.provideDeviceDiscoverySource(implementation));
   }
}
