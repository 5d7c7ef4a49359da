/*
 * Returns the new MediaPermissionProvider built by AppModule.provideMediaFileFactory, throwing
 * NullPointerException if the result is null.
 */
package app.component;

import media.MediaPermissionProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideMediaFileFactoryHelper implements Factory<MediaPermissionProvider> {
  public static MediaPermissionProvider provide(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMediaFileFactory());
  }
}
