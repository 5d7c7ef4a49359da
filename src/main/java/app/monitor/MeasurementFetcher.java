/*
 * Contract for fetching measurements for a request, completing when done.
 */
package app.monitor;

import device.request.MeasurementRequest;
import io.reactivex.Completable;

public interface MeasurementFetcher {
    Completable fetchMeasurements(MeasurementRequest measurementRequest);
}
