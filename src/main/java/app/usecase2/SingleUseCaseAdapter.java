package app.usecase2;

import app.usecase.SingleUseCase;
import app.usecase4.UseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SingleUseCaseAdapter implements Factory<SingleUseCase> {
    public static SingleUseCase adaptToSingle(UseCaseMapper useCaseMapper, UseCase useCase) {
        return (SingleUseCase) Preconditions.checkNotNullFromProvides(useCaseMapper.asSingleUseCase(useCase));
    }
}
