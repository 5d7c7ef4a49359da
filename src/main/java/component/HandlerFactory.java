/*
 * Passes a HandlerKey to AppModule.provideHandler and returns the Handler, throwing if the module
 * yields null.
 */
package component;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import services.Handler;
import services.HandlerKey;

public abstract class HandlerFactory implements Factory {
   public static Handler provide(AppModule instance, HandlerKey implementation) {
      return (Handler)Preconditions.checkNotNullFromProvides(instance.provideHandler(implementation));
   }
}
