/*
 * Passes a FeatureStore to AppModule.provideToggler and returns the FeatureToggler, rejecting a
 * null result.
 */
package component;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import app.component.AppModule;
import app.features.FeatureStore;
import app.features.FeatureToggler;

public abstract class TogglerFactory implements Factory {
   public static FeatureToggler provide(AppModule instance, FeatureStore implementation) {
      return (FeatureToggler)Preconditions.checkNotNullFromProvides(instance.provideToggler(implementation));
   }
}
