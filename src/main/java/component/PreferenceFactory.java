/*
 * Builds the UiPreferenceStore by passing a TemperatureUnitProvider to
 * AppModule.providePreference; the result is checked for null before it is returned.
 */
package component;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import app.component.AppModule;
import app.preferences.UiPreferenceStore;
import com.zennotec.gaea.model.TemperatureUnitProvider;

public abstract class PreferenceFactory implements Factory {
   public static UiPreferenceStore provide(AppModule instance, TemperatureUnitProvider implementation) {
      return (UiPreferenceStore)Preconditions.checkNotNullFromProvides(instance.providePreference(implementation));
   }
}
