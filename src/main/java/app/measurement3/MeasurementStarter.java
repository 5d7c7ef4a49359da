/*
 * Contract for starting a measurement, signalling only completion or failure.
 */
package app.measurement3;

import requests.MeasurementStartRequest;

import io.reactivex.Completable;

public interface MeasurementStarter {

    public Completable startMeasurement(MeasurementStartRequest request);
}
