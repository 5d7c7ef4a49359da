package app.usecase;

import io.reactivex.Single;

import app.calibration.CalibrationReviewData;

public interface CalibrationReviewStatusUseCase {
    Single execute(CalibrationReviewData request);
}
