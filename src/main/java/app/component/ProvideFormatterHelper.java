/*
 * Forwards a RelativeDateTimeFormatter to AppModule.provideRelativeDateTimeFormatter. Of the
 * module's two DateTimeFormatter bindings, this helper calls only the relative one.
 */
package app.component;

import app.support.DateTimeFormatter;
import app.support.RelativeDateTimeFormatter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideFormatterHelper implements Factory<DateTimeFormatter> {
  public static DateTimeFormatter provide(AppModule instance, RelativeDateTimeFormatter formatter) {
    return Preconditions.checkNotNullFromProvides(instance.provideRelativeDateTimeFormatter(formatter));
  }
}
