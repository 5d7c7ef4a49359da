/*
 * Dagger provider helper that passes a HistoryItemsUseCase through UseCaseMapper to expose it as a
 * FlowUseCase; a null result throws rather than being injected.
 */
package app.usecase2;

import app.usecase4.FlowUseCase;
import app.usecase4.HistoryItemsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ObservableUseCaseAdapter implements Factory<FlowUseCase> {
    public static FlowUseCase adaptToObservable(UseCaseMapper useCaseMapper, HistoryItemsUseCase streamUseCase) {
        return (FlowUseCase) Preconditions.checkNotNullFromProvides(useCaseMapper.asObservableUseCase(streamUseCase));
    }
}
