package tagmodule;

import injection.Factory;
import injection.Preconditions;

import tagusecases.SaveTagInfo;
import tagusecases.SaveTagInfoUseCase;

public abstract class SaveTagInfoFactory implements Factory<SaveTagInfo> {
  public static SaveTagInfo proxyProvideSaveTagInfo(TagUseCaseModule instance,
      SaveTagInfoUseCase saveTagInfoUseCase) {
    return Preconditions.<SaveTagInfo>checkNotNull(instance.provideSaveTagInfo(saveTagInfoUseCase));
  }
}
