/*
 * Passes a RescanUseCaseImpl through AppModule.provideConnectionListener and returns it as
 * RescanUseCase, throwing NullPointerException on a null result.
 */
package app.component;

import app.monitor.RescanUseCase;
import app.monitor.RescanUseCaseImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideListenerHelper implements Factory<RescanUseCase> {
  public static RescanUseCase provide(AppModule instance, RescanUseCaseImpl listener) {
    return Preconditions.checkNotNullFromProvides(instance.provideConnectionListener(listener));
  }
}
