/*
 * Produces the DateTimeFormatter by passing a SystemDateTimeFormatter to
 * AppModule.provideSystemDateTimeFormatter; a null return is rejected with an exception.
 */
package component;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import app.component.AppModule;
import app.support.DateTimeFormatter;
import app.support.SystemDateTimeFormatter;

public abstract class DateTimeFormatterFactory implements Factory {
   public static DateTimeFormatter provide(AppModule instance, SystemDateTimeFormatter implementation) {
      return (DateTimeFormatter)Preconditions.checkNotNullFromProvides(instance.provideSystemDateTimeFormatter(implementation));
   }
}
