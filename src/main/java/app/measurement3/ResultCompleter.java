/*
 * Contract that handles a TakeMeasurementRequest and returns a Completable.
 */
package app.measurement3;

import io.reactivex.Completable;

import device.request.TakeMeasurementRequest;

public interface ResultCompleter {

    Completable handle(TakeMeasurementRequest request);
}
