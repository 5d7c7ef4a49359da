/*
 * Forwards a GetHistoryItemsGroupedByDayUseCase to
 * AppModule.provideHistoryItemsGroupedByDayUseCase and returns it as HistoryUseCase, throwing
 * NullPointerException if the module returns null.
 */
package app.component;

import app.history.HistoryUseCase;
import com.zennotec.gaea.domain.history.usecase.GetHistoryItemsGroupedByDayUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideHistoryItemsHelper implements Factory<HistoryUseCase> {
  public static HistoryUseCase provide(AppModule instance,
      GetHistoryItemsGroupedByDayUseCase useCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideHistoryItemsGroupedByDayUseCase(useCase));
  }
}
