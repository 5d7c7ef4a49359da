/*
 * Static helper that fetches the StreamUseCase binding from UseCaseModule and refuses a null
 * result.
 */
package app.di2;

import measurement3.StreamUseCase;
import measurement3.StreamUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class StreamUseCaseProvider implements Factory {
  public static StreamUseCase provideStreamUseCase(UseCaseModule instance, StreamUseCaseImpl useCase) {
    // Dagger's checkNotNullFromProvides throws on a null return, so no null stream use case
    // escapes.
    return (StreamUseCase)Preconditions.checkNotNullFromProvides(instance.provideStreamUseCase(useCase));
  }
}
