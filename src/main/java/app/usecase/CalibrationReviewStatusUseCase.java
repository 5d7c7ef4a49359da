package app.usecase;

import F7.y_2;

import app.calibration.CalibrationReviewData;

public interface CalibrationReviewStatusUseCase {
    y_2 execute(CalibrationReviewData request);
}
