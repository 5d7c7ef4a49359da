package repository;

import app.measurement3.MeasurementIdsRequest;
import io.reactivex.Completable;

/** The measurements of the devices: getMeasurements fetches the records stored on the given devices that the app lacks. */
public interface MeasurementRepository {
    Completable getMeasurements(MeasurementIdsRequest request);
}
