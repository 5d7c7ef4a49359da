package component;

import E7.c_2;
import E7.d_2;
import toggle.Key;
import toggle.Toggler;

public abstract class TogglerFactory implements d_2 {
   public static Toggler provide(AppModule instance, Key implementation) {
      return (Toggler)c_2.c(instance.provideToggler(implementation));
   }
}
