/*
 * Forwards an IncompleteConfigurationRecovery to
 * AppModule.provideHandleIncompleteConfigurationUseCase and returns it as
 * HandleIncompleteConfigurationUseCase, the type provideSaveConfigurationUseCase takes. A null
 * result throws NullPointerException.
 */
package app.component;

import app.device.configuration.HandleIncompleteConfigurationUseCase;
import app.device.configuration.IncompleteConfigurationRecovery;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideHandleIncompleteHelper implements Factory<HandleIncompleteConfigurationUseCase> {
  public static HandleIncompleteConfigurationUseCase provide(AppModule instance,
      IncompleteConfigurationRecovery useCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideHandleIncompleteConfigurationUseCase(useCase));
  }
}
