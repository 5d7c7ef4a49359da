package component;

import E7.c_2;
import E7.d_2;
import support.LegacyIdSource;
import app.support.UuidProvider;

public abstract class LegacyPulsePairIdProviderFactory implements d_2 {
   public static UuidProvider provide(AppModule instance, LegacyIdSource implementation) {
      return (UuidProvider)c_2.c(instance.provideLegacyPulsePairIdProvider(implementation));
   }
}
