package component;

import E7.c_2;
import E7.d_2;
import interactors.Key;
import interactors.UseCase;

public abstract class UseCaseFactory implements d_2 {
   public static UseCase provide(AppModule instance, Key implementation) {
      return (UseCase)c_2.c(instance.provideUseCase(implementation));
   }
}
