package component;

import E7.c_2;
import E7.d_2;
import app.support.DateTimeFormatter2;
import app.support.SystemDateTimeFormatter;

public abstract class DateTimeFormatterFactory implements d_2 {
   public static DateTimeFormatter2 provide(AppModule instance, SystemDateTimeFormatter implementation) {
      return (DateTimeFormatter2)c_2.c(instance.provideDateTimeFormatter(implementation));
   }
}
