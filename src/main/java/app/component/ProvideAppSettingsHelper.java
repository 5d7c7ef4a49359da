/*
 * Hands an AppSettingsImpl to AppModule.provideAppSettings and returns the same object as
 * AppSettings, throwing NullPointerException if it comes back null.
 */
package app.component;

import app.support.AppSettings;
import app.support.AppSettingsImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProvideAppSettingsHelper implements Factory<AppSettings> {
  public static AppSettings provide(AppModule instance, AppSettingsImpl appSettings) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppSettings(appSettings));
  }
}
