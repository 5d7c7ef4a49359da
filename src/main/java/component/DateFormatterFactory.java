package component;

import E7.c_2;
import E7.d_2;
import dateformat.DateFormatter;
import dateformat.Pattern;

public abstract class DateFormatterFactory implements d_2 {
   public static DateFormatter provide(AppModule instance, Pattern implementation) {
      return (DateFormatter)c_2.c(instance.provideDateFormatter(implementation));
   }
}
