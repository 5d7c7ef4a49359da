package component;

import E7.c_2;
import E7.d_2;
import app.device.configuration.ConfigurationWriter;
import app.device.configuration.HandleIncompleteConfigurationUseCase;
import app.device.configuration.ReadConfigurationUseCase;
import configuration.SaveConfigurationUseCase;
import analytics.Analytics;
import settings.DeviceSource;

public abstract class SaveConfigurationUseCaseFactory implements d_2 {
   public static SaveConfigurationUseCase provide(AppModule instance, ReadConfigurationUseCase implementation, DeviceSource implementation2, HandleIncompleteConfigurationUseCase implementation3, ConfigurationWriter implementation4, Analytics implementation5) {
      return (SaveConfigurationUseCase)c_2.c(instance.provideSaveConfigurationUseCase(implementation, implementation2, implementation3, implementation4, implementation5));
   }
}
