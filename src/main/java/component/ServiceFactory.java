/*
 * Passes a services Key to AppModule.provideService and returns the Service, throwing on null.
 */
package component;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import services.Key;
import services.Service;

public abstract class ServiceFactory implements Factory {
   public static Service provide(AppModule instance, Key implementation) {
      return (Service)Preconditions.checkNotNullFromProvides(instance.provideService(implementation));
   }
}
