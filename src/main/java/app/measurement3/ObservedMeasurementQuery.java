/*
 * Contract answering an observed-measurement request with one asynchronous result.
 */
package app.measurement3;

import requests.ObservedMeasurementRequest;

import io.reactivex.Single;

public interface ObservedMeasurementQuery {

    public Single query(ObservedMeasurementRequest observedMeasurementRequest);
}
