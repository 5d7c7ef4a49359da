/*
 * Returns the UnitConverter that AppModule.provideConverter builds from a TemperatureConverter,
 * throwing if the module gives back null.
 */
package component;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import app.component.AppModule;
import app.temperature.TemperatureConverter;
import k2.UnitConverter;

public abstract class ConverterFactory implements Factory {
   public static UnitConverter provide(AppModule instance, TemperatureConverter implementation) {
      return (UnitConverter)Preconditions.checkNotNullFromProvides(instance.provideConverter(implementation));
   }
}
