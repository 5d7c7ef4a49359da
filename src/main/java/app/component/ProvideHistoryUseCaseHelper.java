package app.component;

import app.history.HistoryUseCase;
import app.history.HistoryUseCaseImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideHistoryUseCaseHelper implements Factory<HistoryUseCase> {
  public static HistoryUseCase provide(AppModule instance, HistoryUseCaseImpl useCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideHistoryUseCase(useCase));
  }
}
