package component;

import E7.c_2;
import E7.d_2;
import storage.Preferences;
import storage.PreferenceKey;

public abstract class PreferenceFactory implements d_2 {
   public static Preferences provide(AppModule instance, PreferenceKey implementation) {
      return (Preferences)c_2.c(instance.providePreference(implementation));
   }
}
