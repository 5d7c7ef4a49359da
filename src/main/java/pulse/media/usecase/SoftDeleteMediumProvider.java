/*
 * Static provision helper that passes a MediumModelRemover through PulseMediaUseCaseModule and
 * returns it typed as ModelRemover.
 */
package pulse.media.usecase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import device.medium.MediumModelRemover;
import device.medium.ModelRemover;

public abstract class SoftDeleteMediumProvider implements Factory<ModelRemover> {
  public static ModelRemover provideSoftDeleteMediumUseCase(PulseMediaUseCaseModule instance,
      MediumModelRemover softDeleteMediumUseCase) {
    // The module returns the same object; a null result throws instead of being provided.
    return Preconditions.checkNotNullFromProvides(instance.provideSoftDeleteMediumUseCase(softDeleteMediumUseCase));
  }
}
