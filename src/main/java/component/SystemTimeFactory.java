/*
 * Gives a SystemClock to AppModule.provideSystemTime and returns the Clock it yields, throwing if
 * that is null.
 */
package component;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import app.component.AppModule;
import app.support.Clock;
import app.support.SystemClock;

public abstract class SystemTimeFactory implements Factory {
   public static Clock provide(AppModule instance, SystemClock implementation) {
      return (Clock)Preconditions.checkNotNullFromProvides(instance.provideSystemTime(implementation));
   }
}
