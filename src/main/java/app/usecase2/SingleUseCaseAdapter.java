/*
 * Same pattern for single results: a UseCase goes through UseCaseMapper and comes back typed as
 * UseCaseBinding, with Dagger rejecting a null.
 */
package app.usecase2;

import app.usecase4.UseCaseBinding;
import app.usecase4.UseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SingleUseCaseAdapter implements Factory<UseCaseBinding> {
    public static UseCaseBinding adaptToSingle(UseCaseMapper useCaseMapper, UseCase useCase) {
        return (UseCaseBinding) Preconditions.checkNotNullFromProvides(useCaseMapper.asSingleUseCase(useCase));
    }
}
