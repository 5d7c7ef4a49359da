package app.usecase;

import F7.y_2;

import request.DeviceRequest;

public interface LatestMeasurementUseCase {
    y_2 execute(DeviceRequest request);
}
