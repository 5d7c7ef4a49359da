package component;

import E7.c_2;
import E7.d_2;
import pulse.model.CoefficientSolver;

public abstract class CacheFactory implements d_2 {
   public static CoefficientSolver provide(AppModule instance) {
      return (CoefficientSolver)c_2.c(instance.provideCache());
   }
}
