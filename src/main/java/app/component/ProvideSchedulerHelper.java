/*
 * Returns the Scheduler from AppModule.provideScheduler, which comes from SchedulerProvider.io(),
 * throwing NullPointerException if it is null.
 */
package app.component;

import io.reactivex.Scheduler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideSchedulerHelper implements Factory<Scheduler> {
  public static Scheduler provide(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideScheduler());
  }
}
