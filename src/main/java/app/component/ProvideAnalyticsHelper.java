/*
 * Forwards to AppModule.provideAnalytics, which builds a new FirebaseEventTracker, and throws if
 * the result is null.
 */
package app.component;

import analytics.Analytics;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideAnalyticsHelper implements Factory<Analytics> {
  public static Analytics provide(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnalytics());
  }
}
