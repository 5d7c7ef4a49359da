package component;

import E7.c_2;
import E7.d_2;
import listener.ServiceCloseListener;

public abstract class ServiceCloseListenerFactory implements d_2 {
   public static ServiceCloseListener provide(AppModule instance) {
      return (ServiceCloseListener)c_2.c(instance.provideServiceCloseListener());
   }
}
