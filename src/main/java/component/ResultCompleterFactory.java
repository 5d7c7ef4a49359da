package component;

import E7.c_2;
import E7.d_2;
import app.measurement3.MeasurementTrigger;
import app.measurement3.ResultCompleter;

public abstract class ResultCompleterFactory implements d_2 {
   public static ResultCompleter provide(AppModule instance, MeasurementTrigger implementation) {
      return (ResultCompleter)c_2.c(instance.provideResultCompleter(implementation));
   }
}
