/*
 * Contract that maps a FetchRequest to an RxJava Single of an untyped result.
 */
package app.measurement3;

import io.reactivex.Single;

import params.FetchRequest;

public interface MeasurementFetcher {

    Single fetch(FetchRequest request);
}
