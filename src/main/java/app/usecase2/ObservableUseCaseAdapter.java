package app.usecase2;

import app.usecase.ObservableUseCase;
import app.usecase.StreamUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ObservableUseCaseAdapter implements Factory<ObservableUseCase> {
    public static ObservableUseCase adaptToObservable(UseCaseMapper useCaseMapper, StreamUseCase streamUseCase) {
        return (ObservableUseCase) Preconditions.checkNotNullFromProvides(useCaseMapper.asObservableUseCase(streamUseCase));
    }
}
