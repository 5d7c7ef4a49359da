package component;

import E7.c_2;
import E7.d_2;
import calculation.Calculator;
import input.Input;

public abstract class CalculatorFactory implements d_2 {
   public static Calculator provide(AppModule instance, Input implementation) {
      return (Calculator)c_2.c(instance.provideCalculator(implementation));
   }
}
