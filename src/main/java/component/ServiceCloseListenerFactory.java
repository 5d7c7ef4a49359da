/*
 * Supplies the ServiceCloseListener from AppModule.provideServiceCloseListener, which needs no
 * inputs; a null result throws.
 */
package component;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import app.component.AppModule;
import common.ServiceCloseListener;

public abstract class ServiceCloseListenerFactory implements Factory {
   public static ServiceCloseListener provide(AppModule instance) {
      return (ServiceCloseListener)Preconditions.checkNotNullFromProvides(instance.provideServiceCloseListener());
   }
}
