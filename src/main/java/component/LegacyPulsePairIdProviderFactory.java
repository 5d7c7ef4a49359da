/*
 * Supplies a UuidProvider by giving a LegacyPulsePairIdProvider to
 * AppModule.provideLegacyPulsePairIdProvider; a null result throws rather than being returned.
 */
package component;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import app.component.AppModule;
import app.support.LegacyPulsePairIdProvider;
import app.support.UuidProvider;

public abstract class LegacyPulsePairIdProviderFactory implements Factory {
   public static UuidProvider provide(AppModule instance, LegacyPulsePairIdProvider implementation) {
      return (UuidProvider)Preconditions.checkNotNullFromProvides(instance.provideLegacyPulsePairIdProvider(implementation));
   }
}
