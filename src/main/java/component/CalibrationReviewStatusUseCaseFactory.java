/*
 * Obtains the CalibrationReviewStatusUseCase by handing the Impl to
 * AppModule.provideCalibrationReviewStatusUseCase; a null result from the module throws instead of
 * being returned.
 */
package component;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import app.component.AppModule;
import app.usecase.CalibrationReviewStatusUseCase;
import app.usecase.CalibrationReviewStatusUseCaseImpl;

public abstract class CalibrationReviewStatusUseCaseFactory implements Factory {
   public static CalibrationReviewStatusUseCase provide(AppModule instance, CalibrationReviewStatusUseCaseImpl implementation) {
      return (CalibrationReviewStatusUseCase)Preconditions.checkNotNullFromProvides(instance.provideCalibrationReviewStatusUseCase(implementation));
   }
}
