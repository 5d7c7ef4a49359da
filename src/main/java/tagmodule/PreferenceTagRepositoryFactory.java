/*
 * Exposes a TagPreferenceRepository as the PreferenceTagRepository type through TagUseCaseModule
 * in one static call. checkNotNull throws NullPointerException if the module returns null.
 */
package tagmodule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.domain.usecases.PreferenceTagRepository;

import app.prefs.TagPreferenceRepository;

public abstract class PreferenceTagRepositoryFactory implements Factory<PreferenceTagRepository> {
  public static PreferenceTagRepository proxyProvidePreferenceTagRepository(TagUseCaseModule instance,
      TagPreferenceRepository preferenceTagRepository) {
    return Preconditions.<PreferenceTagRepository>checkNotNull(instance.providePreferenceTagRepository(preferenceTagRepository));
  }
}
