/*
 * Contract for writing a medium model from a calibration request, signalling only completion.
 */
package app.usecase;

import io.reactivex.Completable;

import app.calibration.CreateCalibrationRequest;

public interface UpdateMediumUseCase {
    Completable execute(CreateCalibrationRequest request);
}
