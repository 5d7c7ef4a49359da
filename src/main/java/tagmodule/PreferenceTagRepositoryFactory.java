package tagmodule;

import injection.Factory;
import injection.Preconditions;

import tagusecases.PreferenceTagRepository;

import app.prefs.TagPreferenceRepository;

public abstract class PreferenceTagRepositoryFactory implements Factory<PreferenceTagRepository> {
  public static PreferenceTagRepository proxyProvidePreferenceTagRepository(TagUseCaseModule instance,
      TagPreferenceRepository preferenceTagRepository) {
    return Preconditions.<PreferenceTagRepository>checkNotNull(instance.providePreferenceTagRepository(preferenceTagRepository));
  }
}
