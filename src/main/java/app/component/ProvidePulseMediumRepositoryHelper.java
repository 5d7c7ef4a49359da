/*
 * Forwards a PulseMediumRepository to AppModule.providePulseMediumRepository and returns it as
 * MediumRepository; checkNotNullFromProvides throws NullPointerException if the module returns
 * null.
 */
package app.component;

import repository.MediumRepository;
import com.zennotec.gaea.repository.medium.PulseMediumRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvidePulseMediumRepositoryHelper implements Factory<MediumRepository> {
  public static MediumRepository provide(AppModule instance,
      PulseMediumRepository mediumRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providePulseMediumRepository(mediumRepository));
  }
}
