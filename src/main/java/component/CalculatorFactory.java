package component;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import calculation.Calculator;
import input.Input;

public abstract class CalculatorFactory implements Factory {
   public static Calculator provide(AppModule instance, Input implementation) {
      return (Calculator)Preconditions.checkNotNullFromProvides(instance.provideCalculator(implementation));
   }
}
