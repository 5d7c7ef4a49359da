package tagmodule;

import injection.Factory;
import injection.Preconditions;

import tagusecases.CombineTagInfo;
import tagusecases.CombineTagInfoUseCase;

public abstract class CombineTagInfoFactory implements Factory<CombineTagInfo> {
  public static CombineTagInfo proxyProvideCombineTagInfo(TagUseCaseModule instance,
      CombineTagInfoUseCase combineTagInfoUseCase) {
    return Preconditions.<CombineTagInfo>checkNotNull(instance.provideCombineTagInfo(combineTagInfoUseCase));
  }
}
