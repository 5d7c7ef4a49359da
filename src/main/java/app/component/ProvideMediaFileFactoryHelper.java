package app.component;

import app.media.MediaFileFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideMediaFileFactoryHelper implements Factory<MediaFileFactory> {
  public static MediaFileFactory provide(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMediaFileFactory());
  }
}
