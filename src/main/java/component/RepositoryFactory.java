/*
 * Returns the Repository that AppModule.provideRepository creates from a Config, throwing if it is
 * null.
 */
package component;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import services.Config;
import services.Repository;

public abstract class RepositoryFactory implements Factory {
   public static Repository provide(AppModule instance, Config implementation) {
      return (Repository)Preconditions.checkNotNullFromProvides(instance.provideRepository(implementation));
   }
}
