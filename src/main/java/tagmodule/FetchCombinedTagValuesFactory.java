/*
 * Obtains the FetchCombinedTagValues binding from a TagUseCaseModule instance through a static
 * call. Dagger's checkNotNull throws a NullPointerException on a null result instead of passing it
 * on.
 */
package tagmodule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.domain.usecases.FetchCombinedTagValues;
import app.domain.usecases.FetchCombinedTagValuesUseCase;

public abstract class FetchCombinedTagValuesFactory implements Factory<FetchCombinedTagValues> {
  public static FetchCombinedTagValues proxyProvideFetchCombinedTagValues(TagUseCaseModule instance,
      FetchCombinedTagValuesUseCase fetchCombinedTagValuesUseCase) {
    return Preconditions.<FetchCombinedTagValues>checkNotNull(instance.provideFetchCombinedTagValues(fetchCombinedTagValuesUseCase));
  }
}
