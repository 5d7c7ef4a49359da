/*
 * Returns the AppInfoSource that AppModule.provideEnvironment makes from an AppInfoProvider,
 * failing with an exception on null.
 */
package component;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import app.component.AppModule;
import app.support.AppInfoProvider;
import app.support.AppInfoSource;

public abstract class EnvironmentFactory implements Factory {
   public static AppInfoSource provide(AppModule instance, AppInfoProvider implementation) {
      return (AppInfoSource)Preconditions.checkNotNullFromProvides(instance.provideEnvironment(implementation));
   }
}
