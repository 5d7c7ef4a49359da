package repository;

import app.measurement3.MeasurementIdsRequest;
import io.reactivex.Completable;
import params.MeasurementSaveRequest;

/**
 * The measurements of the devices: getMeasurements fetches the records stored on the given devices that the app lacks;
 * saveMeasurements saves measurements taken on request (TimedMeasurement) with their ranged values and tag values.
 */
public interface MeasurementRepository {
    Completable getMeasurements(MeasurementIdsRequest request);

    Completable saveMeasurements(MeasurementSaveRequest request);
}
