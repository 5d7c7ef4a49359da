/*
 * Dagger provider that returns the UseCase as a UseCaseBinding through UseCaseProvider, and throws
 * if the result is null.
 */
package app.usecase3;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import app.usecase4.UseCase;
import app.usecase4.UseCaseBinding;

public abstract class UseCaseModule implements Factory {
    public static UseCaseBinding provideRawUseCase(UseCaseProvider useCaseProvider,UseCase useCase) {
        return (UseCaseBinding) Preconditions.checkNotNullFromProvides(useCaseProvider.bindRawUseCase(useCase));
    }
}
