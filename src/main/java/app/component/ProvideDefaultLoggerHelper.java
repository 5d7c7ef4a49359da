/*
 * Returns the shared LoggerFactory.Default tree from AppModule.provideDefaultLogger after
 * checkNotNullFromProvides.
 */
package app.component;

import timber.log.Timber;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideDefaultLoggerHelper implements Factory<Timber.Tree> {
  public static Timber.Tree provide(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultLogger());
  }
}
