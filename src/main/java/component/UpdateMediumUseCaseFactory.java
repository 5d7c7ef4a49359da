package component;

import E7.c_2;
import E7.d_2;
import app.usecase.UpdateMediumUseCase;
import app.usecase.UpdateMediumUseCaseImpl;

public abstract class UpdateMediumUseCaseFactory implements d_2 {
   public static UpdateMediumUseCase provide(AppModule instance, UpdateMediumUseCaseImpl implementation) {
      return (UpdateMediumUseCase)c_2.c(instance.provideUpdateMediumUseCase(implementation));
   }
}
