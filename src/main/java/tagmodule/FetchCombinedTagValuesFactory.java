package tagmodule;

import injection.Factory;
import injection.Preconditions;

import tagusecases.FetchCombinedTagValues;
import tagusecases.FetchCombinedTagValuesUseCase;

public abstract class FetchCombinedTagValuesFactory implements Factory<FetchCombinedTagValues> {
  public static FetchCombinedTagValues proxyProvideFetchCombinedTagValues(TagUseCaseModule instance,
      FetchCombinedTagValuesUseCase fetchCombinedTagValuesUseCase) {
    return Preconditions.<FetchCombinedTagValues>checkNotNull(instance.provideFetchCombinedTagValues(fetchCombinedTagValuesUseCase));
  }
}
