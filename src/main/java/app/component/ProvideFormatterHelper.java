package app.component;

import app.support.DateTimeFormatter2;
import app.support.RelativeDateTimeFormatter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideFormatterHelper implements Factory<DateTimeFormatter2> {
  public static DateTimeFormatter2 provide(AppModule instance, RelativeDateTimeFormatter formatter) {
    return Preconditions.checkNotNullFromProvides(instance.provideRelativeDateTimeFormatter(formatter));
  }
}
