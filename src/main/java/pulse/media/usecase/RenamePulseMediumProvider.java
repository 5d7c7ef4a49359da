/*
 * Static provision helper that passes a MediumModelRenamer through PulseMediaUseCaseModule and
 * returns it typed as ModelRenamer.
 */
package pulse.media.usecase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import device.medium.MediumModelRenamer;
import device.medium.ModelRenamer;

public abstract class RenamePulseMediumProvider implements Factory<ModelRenamer> {
  public static ModelRenamer provideRenamePulseMediumUseCase(PulseMediaUseCaseModule instance,
      MediumModelRenamer renamePulseMediumUseCase) {
    // The module returns the same object; a null result throws instead of being provided.
    return Preconditions.checkNotNullFromProvides(instance.provideRenamePulseMediumUseCase(renamePulseMediumUseCase));
  }
}
