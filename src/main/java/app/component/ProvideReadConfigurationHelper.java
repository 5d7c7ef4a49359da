package app.component;

import app.device.configuration.ConfigurationCommandExecutor;
import app.device.configuration.ReadConfigurationUseCase;
import app.device.configuration.ReadDeviceNameUseCase;
import app.device.configuration.ReadEquationDefinitionUseCase;
import app.device.configuration.ReadModelNameAndIdentifierUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideReadConfigurationHelper implements Factory<ReadConfigurationUseCase> {
  public static ReadConfigurationUseCase provide(AppModule instance,
      ReadDeviceNameUseCase readConfigurationDeviceNameUseCase,
      ReadModelNameAndIdentifierUseCase readConfigurationModelNameAndIdentifierUseCase,
      ReadEquationDefinitionUseCase readConfigurationEquationDefinitionUseCase,
      ConfigurationCommandExecutor readConfigurationRangeUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideReadConfiguration(readConfigurationDeviceNameUseCase, readConfigurationModelNameAndIdentifierUseCase, readConfigurationEquationDefinitionUseCase, readConfigurationRangeUseCase));
  }
}
