/*
 * Forwards a NoteSaver to AppModule.provideNoteSavingUseCase and returns it as NoteSavingUseCase;
 * a null result throws NullPointerException.
 */
package app.component;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import notes.NoteSaver;
import notes.NoteSavingUseCase;

public abstract class ProvideNoteSavingHelper implements Factory<NoteSavingUseCase> {
  public static NoteSavingUseCase provide(AppModule instance, NoteSaver useCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideNoteSavingUseCase(useCase));
  }
}
