package component;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import toggle.Key;
import toggle.Toggler;

public abstract class TogglerFactory implements Factory {
   public static Toggler provide(AppModule instance, Key implementation) {
      return (Toggler)Preconditions.checkNotNullFromProvides(instance.provideToggler(implementation));
   }
}
