package component;

import E7.c_2;
import E7.d_2;
import services.Key;
import services.Service;

public abstract class ServiceFactory implements d_2 {
   public static Service provide(AppModule instance, Key implementation) {
      return (Service)c_2.c(instance.provideService(implementation));
   }
}
