/*
 * Contract turning a device measurement request into one asynchronous result.
 */
package app.measurement3;

import measurement.DeviceMeasurementRequest;

import io.reactivex.Single;

public interface MeasurementRequestHandler {
    public Single handle(DeviceMeasurementRequest request);
}
