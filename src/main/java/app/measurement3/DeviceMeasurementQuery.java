/*
 * Contract answering an observed request with one asynchronous Single result.
 */
package app.measurement3;

import measurement.ObservedRequest;

import io.reactivex.Single;

public interface DeviceMeasurementQuery {

    public Single query(ObservedRequest observedRequest);
}
