/*
 * Resolves SaveCombinedTagValues from its use-case implementation by delegating to
 * TagUseCaseModule. The result passes through checkNotNull, which throws NullPointerException
 * instead of returning null to the caller.
 */
package tagmodule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.domain.usecases.SaveCombinedTagValues;
import app.domain.usecases.SaveCombinedTagValuesUseCase;

public abstract class SaveCombinedTagValuesFactory implements Factory<SaveCombinedTagValues> {
  public static SaveCombinedTagValues proxyProvideSaveCombinedTagValues(TagUseCaseModule instance,
      SaveCombinedTagValuesUseCase saveCombinedTagValuesUseCase) {
    return Preconditions.<SaveCombinedTagValues>checkNotNull(instance.provideSaveCombinedTagValues(saveCombinedTagValuesUseCase));
  }
}
