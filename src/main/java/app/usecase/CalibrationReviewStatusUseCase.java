/*
 * Contract for turning calibration review data into one measurement status emitted by a Single.
 */
package app.usecase;

import io.reactivex.Single;

import app.calibration.CalibrationReviewData;
import com.zennotec.gaea.domain.calibration.entity.CalibrationReviewMeasurementStatus;

public interface CalibrationReviewStatusUseCase {
    Single<CalibrationReviewMeasurementStatus> execute(CalibrationReviewData request);
}
