/*
 * Static helper that fetches the TaskUseCase binding from UseCaseModule and refuses a null result.
 */
package app.di2;

import measurement3.TaskUseCase;
import measurement3.TaskUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class TaskUseCaseProvider implements Factory {
  public static TaskUseCase provideTaskUseCase(UseCaseModule instance, TaskUseCaseImpl useCase) {
    // Throws when the module yields null; otherwise returns the module's result unchanged.
    return (TaskUseCase)Preconditions.checkNotNullFromProvides(instance.provideTaskUseCase(useCase));
  }
}
