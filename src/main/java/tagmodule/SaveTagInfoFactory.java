/*
 * Returns the SaveTagInfo binding that TagUseCaseModule produces for a given use case.
 * checkNotNull throws NullPointerException if that binding is null.
 */
package tagmodule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.domain.usecases.SaveTagInfo;
import app.domain.usecases.SaveTagInfoUseCase;

public abstract class SaveTagInfoFactory implements Factory<SaveTagInfo> {
  public static SaveTagInfo proxyProvideSaveTagInfo(TagUseCaseModule instance,
      SaveTagInfoUseCase saveTagInfoUseCase) {
    return Preconditions.<SaveTagInfo>checkNotNull(instance.provideSaveTagInfo(saveTagInfoUseCase));
  }
}
