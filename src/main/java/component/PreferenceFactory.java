package component;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import storage.Preferences;
import storage.PreferenceKey;

public abstract class PreferenceFactory implements Factory {
   public static Preferences provide(AppModule instance, PreferenceKey implementation) {
      return (Preferences)Preconditions.checkNotNullFromProvides(instance.providePreference(implementation));
   }
}
