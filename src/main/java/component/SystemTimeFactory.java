package component;

import E7.c_2;
import E7.d_2;
import app.support.Clock;
import app.support.SystemClock;

public abstract class SystemTimeFactory implements d_2 {
   public static Clock provide(AppModule instance, SystemClock implementation) {
      return (Clock)c_2.c(instance.provideSystemTime(implementation));
   }
}
