package component;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import app.support.DateTimeFormatter2;
import app.support.SystemDateTimeFormatter;

public abstract class DateTimeFormatterFactory implements Factory {
   public static DateTimeFormatter2 provide(AppModule instance, SystemDateTimeFormatter implementation) {
      return (DateTimeFormatter2)Preconditions.checkNotNullFromProvides(instance.provideDateTimeFormatter(implementation));
   }
}
