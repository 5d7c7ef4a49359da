/*
 * Static helper that fetches the ConnectUseCase binding from UseCaseModule and refuses a null
 * result.
 */
package app.di2;

import measurement3.ConnectUseCase;
import measurement3.ConnectUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ConnectUseCaseProvider implements Factory {
  public static ConnectUseCase provideConnectUseCase(UseCaseModule instance, ConnectUseCaseImpl useCase) {
    // Dagger's checkNotNullFromProvides throws if the module returns null, so callers never
    // receive null here.
    return (ConnectUseCase)Preconditions.checkNotNullFromProvides(instance.provideConnectUseCase(useCase));
  }
}
