/*
 * Assembles the ConfigurationUseCase from five collaborators through
 * AppModule.provideSaveConfigurationUseCase and throws if the module returns null.
 */
package component;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import app.component.AppModule;
import app.device.configuration.ConfigurationWriter;
import app.device.configuration.HandleIncompleteConfigurationUseCase;
import app.device.configuration.ReadConfigurationUseCase;
import app.device.configuration.ConfigurationUseCase;
import analytics.Analytics;
import app.device.scan.FacadeProvider;

public abstract class SaveConfigurationUseCaseFactory implements Factory {
   /**
    * Arguments go to the module in the same order they arrive: reader, facade provider,
    * incomplete-configuration handler, writer, analytics. Reordering them here would pass each to
    * the wrong parameter wherever two parameter types accept the same object.
    */
   public static ConfigurationUseCase provide(AppModule instance, ReadConfigurationUseCase implementation, FacadeProvider implementation2, HandleIncompleteConfigurationUseCase implementation3, ConfigurationWriter implementation4, Analytics implementation5) {
      return (ConfigurationUseCase)Preconditions.checkNotNullFromProvides(instance.provideSaveConfigurationUseCase(implementation, implementation2, implementation3, implementation4, implementation5));
   }
}
