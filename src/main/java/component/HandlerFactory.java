package component;

import E7.c_2;
import E7.d_2;
import services.Handler;
import services.HandlerKey;

public abstract class HandlerFactory implements d_2 {
   public static Handler provide(AppModule instance, HandlerKey implementation) {
      return (Handler)c_2.c(instance.provideHandler(implementation));
   }
}
