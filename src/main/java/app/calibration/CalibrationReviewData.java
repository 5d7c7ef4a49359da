package app.calibration;

import calculation.CalibrationResult;

import measurement.MeasurementData;

import u8.l_2;

public final class CalibrationReviewData {

    private final CalibrationResult calibrationCalculationResult;
    private final MeasurementData reviewData;

    public CalibrationReviewData(CalibrationResult calibrationCalculationResult, MeasurementData reviewData) {
        l_2.f(calibrationCalculationResult, "calibrationCalculationResult");
        l_2.f(reviewData, "reviewData");
        this.calibrationCalculationResult = calibrationCalculationResult;
        this.reviewData = reviewData;
    }

    public final CalibrationResult getCalibrationCalculationResult() {
        return this.calibrationCalculationResult;
    }

    public final MeasurementData getReviewData() {
        return this.reviewData;
    }
}
