/*
 * Exposes a static call that asks TagUseCaseModule for the CombineTagInfo binding. It throws a
 * NullPointerException when the module returns null.
 */
package tagmodule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.domain.usecases.CombineTagInfo;
import app.domain.usecases.CombineTagInfoUseCase;

public abstract class CombineTagInfoFactory implements Factory<CombineTagInfo> {
  public static CombineTagInfo proxyProvideCombineTagInfo(TagUseCaseModule instance,
      CombineTagInfoUseCase combineTagInfoUseCase) {
    return Preconditions.<CombineTagInfo>checkNotNull(instance.provideCombineTagInfo(combineTagInfoUseCase));
  }
}
