/*
 * Passes a CalculateMoisture to AppModule.provideCalculator and returns the result as a
 * MoistureUseCase, failing on a null result.
 */
package component;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import app.component.AppModule;
import moisture.MoistureUseCase;
import moisture.CalculateMoisture;

public abstract class CalculatorFactory implements Factory {
   public static MoistureUseCase provide(AppModule instance, CalculateMoisture implementation) {
      return (MoistureUseCase)Preconditions.checkNotNullFromProvides(instance.provideCalculator(implementation));
   }
}
