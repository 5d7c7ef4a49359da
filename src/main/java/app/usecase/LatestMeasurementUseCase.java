/*
 * Contract for looking up the latest measurement id for a requested device type.
 */
package app.usecase;

import io.reactivex.Single;

import request.DeviceRequest;

public interface LatestMeasurementUseCase {
    Single<Long> execute(DeviceRequest request);
}
