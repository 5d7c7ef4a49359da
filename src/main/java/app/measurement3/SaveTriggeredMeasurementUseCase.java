/*
 * Contract that turns a MeasurementRecord into a Completable for a triggered save.
 */
package app.measurement3;

import io.reactivex.Completable;

import params.MeasurementRecord;

public interface SaveTriggeredMeasurementUseCase {
    Completable saveTriggered(MeasurementRecord measurementRecord);
}
