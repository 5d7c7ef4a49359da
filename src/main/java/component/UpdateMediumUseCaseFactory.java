/*
 * Supplies the UpdateMediumUseCase by passing the Impl to AppModule.provideUpdateMediumUseCase and
 * throws if the module hands back null.
 */
package component;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import app.component.AppModule;
import app.usecase.UpdateMediumUseCase;
import app.usecase.UpdateMediumUseCaseImpl;

public abstract class UpdateMediumUseCaseFactory implements Factory {
   public static UpdateMediumUseCase provide(AppModule instance, UpdateMediumUseCaseImpl implementation) {
      return (UpdateMediumUseCase)Preconditions.checkNotNullFromProvides(instance.provideUpdateMediumUseCase(implementation));
   }
}
