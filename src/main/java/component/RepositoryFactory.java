package component;

import E7.c_2;
import E7.d_2;
import services.Config;
import services.Repository;

public abstract class RepositoryFactory implements d_2 {
   public static Repository provide(AppModule instance, Config implementation) {
      return (Repository)c_2.c(instance.provideRepository(implementation));
   }
}
