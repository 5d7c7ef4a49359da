package component;

import E7.c_2;
import E7.d_2;
import app.usecase.CalibrationReviewStatusUseCase;
import app.usecase.CalibrationReviewStatusUseCaseImpl;

public abstract class CalibrationReviewStatusUseCaseFactory implements d_2 {
   public static CalibrationReviewStatusUseCase provide(AppModule instance, CalibrationReviewStatusUseCaseImpl implementation) {
      return (CalibrationReviewStatusUseCase)c_2.c(instance.provideCalibrationReviewStatusUseCase(implementation));
   }
}
