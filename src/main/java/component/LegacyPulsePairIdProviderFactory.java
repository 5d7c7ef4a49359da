package component;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import support.LegacyIdSource;
import app.support.UuidProvider;

public abstract class LegacyPulsePairIdProviderFactory implements Factory {
   public static UuidProvider provide(AppModule instance, LegacyIdSource implementation) {
      return (UuidProvider)Preconditions.checkNotNullFromProvides(instance.provideLegacyPulsePairIdProvider(implementation));
   }
}
