/*
 * Passes an interactors Key to AppModule.provideUseCase and returns the UseCase, throwing on null.
 */
package component;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import interactors.Key;
import interactors.UseCase;

public abstract class UseCaseFactory implements Factory {
   public static UseCase provide(AppModule instance, Key implementation) {
      return (UseCase)Preconditions.checkNotNullFromProvides(instance.provideUseCase(implementation));
   }
}
