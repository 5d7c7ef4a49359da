package component;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import settings.TimeSettings;

public abstract class DefaultTimeSettingsFactory implements Factory {
   public static TimeSettings provide(AppModule instance) {
      return (TimeSettings)Preconditions.checkNotNullFromProvides(instance.provideDefaultTimeSettings());
   }
}
