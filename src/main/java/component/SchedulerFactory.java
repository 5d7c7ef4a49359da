/*
 * Returns AppModule.provideScheduler's result as a Storage and rejects null with an exception.
 */
package component;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import storage.Storage;

public abstract class SchedulerFactory implements Factory {
   public static Storage provide(AppModule instance) {
      return (Storage)Preconditions.checkNotNullFromProvides(instance.provideScheduler());
   }
}
