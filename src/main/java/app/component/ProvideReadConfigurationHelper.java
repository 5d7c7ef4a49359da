/*
 * Forwards four configuration readers to AppModule.provideReadConfiguration, which combines them
 * into a new ModelConfigurationReader, and returns that as ReadConfigurationUseCase after a
 * non-null check.
 */
package app.component;

import app.device.configuration.ConfigurationCommandExecutor;
import app.device.configuration.ReadConfigurationUseCase;
import app.device.configuration.StatusConfigurationReader;
import app.device.configuration.CoefficientsReader;
import app.device.configuration.ModelIdReader;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideReadConfigurationHelper implements Factory<ReadConfigurationUseCase> {
  public static ReadConfigurationUseCase provide(AppModule instance,
      StatusConfigurationReader readConfigurationDeviceNameUseCase,
      ModelIdReader readConfigurationModelNameAndIdentifierUseCase,
      CoefficientsReader readConfigurationEquationDefinitionUseCase,
      ConfigurationCommandExecutor readConfigurationRangeUseCase) {
    // Arguments go through in the same order as the module method's parameters. The module
    // null-checks each one first, so a null reader throws before the result check runs.
    return Preconditions.checkNotNullFromProvides(instance.provideReadConfiguration(readConfigurationDeviceNameUseCase, readConfigurationModelNameAndIdentifierUseCase, readConfigurationEquationDefinitionUseCase, readConfigurationRangeUseCase));
  }
}
