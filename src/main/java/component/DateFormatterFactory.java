package component;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dateformat.DateFormatter;
import dateformat.Pattern;

public abstract class DateFormatterFactory implements Factory {
   public static DateFormatter provide(AppModule instance, Pattern implementation) {
      return (DateFormatter)Preconditions.checkNotNullFromProvides(instance.provideDateFormatter(implementation));
   }
}
