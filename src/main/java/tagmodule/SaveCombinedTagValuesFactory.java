package tagmodule;

import injection.Factory;
import injection.Preconditions;

import tagusecases.SaveCombinedTagValues;
import tagusecases.SaveCombinedTagValuesUseCase;

public abstract class SaveCombinedTagValuesFactory implements Factory<SaveCombinedTagValues> {
  public static SaveCombinedTagValues proxyProvideSaveCombinedTagValues(TagUseCaseModule instance,
      SaveCombinedTagValuesUseCase saveCombinedTagValuesUseCase) {
    return Preconditions.<SaveCombinedTagValues>checkNotNull(instance.provideSaveCombinedTagValues(saveCombinedTagValuesUseCase));
  }
}
