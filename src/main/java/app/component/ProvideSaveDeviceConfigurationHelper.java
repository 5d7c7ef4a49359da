/*
 * Forwards a ConfigurationWriterImpl to AppModule.provideSaveDeviceConfigurationUseCase and
 * returns it as ConfigurationWriter, the writer provideSaveConfigurationUseCase takes; a null
 * result throws NullPointerException.
 */
package app.component;

import app.device.configuration.ConfigurationWriter;
import app.device.configuration.ConfigurationWriterImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideSaveDeviceConfigurationHelper implements Factory<ConfigurationWriter> {
  public static ConfigurationWriter provide(AppModule instance,
      ConfigurationWriterImpl useCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideSaveDeviceConfigurationUseCase(useCase));
  }
}
