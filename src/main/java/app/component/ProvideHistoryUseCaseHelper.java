/*
 * Passes a HistoryItemsUseCase through AppModule.provideHistoryUseCase and returns it as
 * FlowUseCase; a null result throws NullPointerException.
 */
package app.component;

import app.usecase4.FlowUseCase;
import app.usecase4.HistoryItemsUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideHistoryUseCaseHelper implements Factory<FlowUseCase> {
  public static FlowUseCase provide(AppModule instance, HistoryItemsUseCase useCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideHistoryUseCase(useCase));
  }
}
