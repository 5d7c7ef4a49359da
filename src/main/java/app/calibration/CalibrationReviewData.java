/*
 * Holds a calibration result together with the measurement data it is reviewed against. Both
 * values are required to be non-null and are fixed at construction. No equals or hashCode is
 * defined here, so instances compare by identity.
 */
package app.calibration;

import calculation.CalibrationResult;

import app.measurement5.MeasurementData;

import kotlin.jvm.internal.Intrinsics;

public final class CalibrationReviewData {

    private final CalibrationResult calibrationCalculationResult;
    private final MeasurementData reviewData;

    public CalibrationReviewData(CalibrationResult calibrationCalculationResult, MeasurementData reviewData) {
        Intrinsics.checkNotNullParameter(calibrationCalculationResult, "calibrationCalculationResult");
        Intrinsics.checkNotNullParameter(reviewData, "reviewData");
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
