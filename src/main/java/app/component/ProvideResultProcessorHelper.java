package app.component;

import app.result.ResultProcessor;
import app.result.ResultProcessorImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideResultProcessorHelper implements Factory<ResultProcessor> {
  public static ResultProcessor provide(AppModule instance, ResultProcessorImpl useCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideResultProcessor(useCase));
  }
}
