/*
 * Gives a MeasurementTrigger to AppModule.provideResultCompleter and returns the ResultCompleter
 * it produces, failing when the module returns null.
 */
package component;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import app.component.AppModule;
import app.measurement3.MeasurementTrigger;
import app.measurement3.ResultCompleter;

public abstract class ResultCompleterFactory implements Factory {
   public static ResultCompleter provide(AppModule instance, MeasurementTrigger implementation) {
      return (ResultCompleter)Preconditions.checkNotNullFromProvides(instance.provideResultCompleter(implementation));
   }
}
