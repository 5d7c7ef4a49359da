package component;

import E7.c_2;
import E7.d_2;
import settings.TimeSettings;

public abstract class DefaultTimeSettingsFactory implements d_2 {
   public static TimeSettings provide(AppModule instance) {
      return (TimeSettings)c_2.c(instance.provideDefaultTimeSettings());
   }
}
