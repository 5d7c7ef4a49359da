/*
 * Supplies the TimeSpan from AppModule.provideDefaultTimeSettings, throwing if the module returns
 * null.
 */
package component;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import app.component.AppModule;
import app.domain.TimeSpan;

public abstract class DefaultTimeSettingsFactory implements Factory {
   public static TimeSpan provide(AppModule instance) {
      return (TimeSpan)Preconditions.checkNotNullFromProvides(instance.provideDefaultTimeSettings());
   }
}
