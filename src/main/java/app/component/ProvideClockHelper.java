/*
 * Returns the BackgroundLocationPermissionHandler built by AppModule.provideClock, a new
 * BackgroundLocationPrompter on each call, after a non-null check.
 */
package app.component;

import app.permission.BackgroundLocationPermissionHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideClockHelper implements Factory<BackgroundLocationPermissionHandler> {
  public static BackgroundLocationPermissionHandler provide(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideClock());
  }
}
