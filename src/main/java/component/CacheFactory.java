/*
 * Supplies a CoefficientSolver from AppModule.provideCache and throws if the module returns null.
 */
package component;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import app.component.AppModule;
import pulse.model.CoefficientSolver;

public abstract class CacheFactory implements Factory {
   public static CoefficientSolver provide(AppModule instance) {
      return (CoefficientSolver)Preconditions.checkNotNullFromProvides(instance.provideCache());
   }
}
