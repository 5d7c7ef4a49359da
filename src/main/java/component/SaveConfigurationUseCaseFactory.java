package component;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import app.device.configuration.ConfigurationWriter;
import app.device.configuration.HandleIncompleteConfigurationUseCase;
import app.device.configuration.ReadConfigurationUseCase;
import configuration.SaveConfigurationUseCase;
import analytics.Analytics;
import settings.DeviceSource;

public abstract class SaveConfigurationUseCaseFactory implements Factory {
   public static SaveConfigurationUseCase provide(AppModule instance, ReadConfigurationUseCase implementation, DeviceSource implementation2, HandleIncompleteConfigurationUseCase implementation3, ConfigurationWriter implementation4, Analytics implementation5) {
      return (SaveConfigurationUseCase)Preconditions.checkNotNullFromProvides(instance.provideSaveConfigurationUseCase(implementation, implementation2, implementation3, implementation4, implementation5));
   }
}
