/*
 * Hands a DateFormatterImpl to AppModule.provideDateFormatter and returns the non-null
 * DateFormatter, or throws on null.
 */
package component;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import app.component.AppModule;
import app.format.DateFormatter;
import app.format.DateFormatterImpl;

public abstract class DateFormatterFactory implements Factory {
   public static DateFormatter provide(AppModule instance, DateFormatterImpl implementation) {
      return (DateFormatter)Preconditions.checkNotNullFromProvides(instance.provideDateFormatter(implementation));
   }
}
