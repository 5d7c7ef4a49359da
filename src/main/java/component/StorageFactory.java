/*
 * Returns AppModule.provideStorage's result as a TemperatureUnit, failing if the module returns
 * null.
 */
package component;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import app.component.AppModule;
import temperature.TemperatureUnit;

public abstract class StorageFactory implements Factory {
   public static TemperatureUnit provide(AppModule instance) {
      return (TemperatureUnit)Preconditions.checkNotNullFromProvides(instance.provideStorage());
   }
}
