/*
 * Returns the new SystemTimeCountProvider built by AppModule.provideIdGenerator, typed as
 * TimeCountProvider, after a non-null check.
 */
package app.component;

import time.TimeCountProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideIdGeneratorHelper implements Factory<TimeCountProvider> {
  public static TimeCountProvider provide(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideIdGenerator());
  }
}
