/*
 * Contract for triggering a measurement request, yielding one asynchronous result.
 */
package app.measurement3;

import measurement.MeasurementRequest;

import io.reactivex.Single;

public interface TriggerMeasurementUseCase {

    public Single triggerMeasurement(MeasurementRequest request);
}
