package app.usecase;

import F7.a_2;

import app.calibration.CreateCalibrationRequest;

public interface UpdateMediumUseCase {
    a_2 execute(CreateCalibrationRequest request);
}
