/*
 * Declares operations on stored measurements. Each takes one request object and returns a raw
 * RxJava type: Maybe for single lookups and notes, Observable for a stream, Single for raw values
 * and Completable for saves and deletes. The raw types leave casting the emitted values to the
 * caller.
 */
package app.domain;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import app.request.DeleteMeasurementNotesRequest;
import app.request.DeleteMeasurementsRequest;
import app.request.MeasurementByIdRequest;
import app.request.MeasurementNotesRequest;
import app.request.MeasurementRequestData;
import app.request.MeasurementUserRequest;
import app.request.MeasurementValuesRequest;
import app.request.SaveMeasurementsRequest;

/** The stored measurements: by id, of a sensor, their raw values and tag values; saving, notes, deleting. */
public interface MeasurementRepository {
    /**
     * At most one measurement for the id; completing empty is allowed by the Maybe type.
     */
    Maybe getMeasurement(MeasurementByIdRequest request);

    Observable observeMeasurements(MeasurementUserRequest request);

    /**
     * Takes the same request type as observeMeasurements but yields at most one value once, not a
     * stream.
     */
    Maybe getMeasurementFor(MeasurementUserRequest request);

    Single getMeasurementValues(MeasurementValuesRequest request);

    Completable saveMeasurements(SaveMeasurementsRequest request);

    Completable saveMeasurementNote(MeasurementRequestData request);

    Completable deleteMeasurementNotes(DeleteMeasurementNotesRequest request);

    Completable deleteMeasurements(DeleteMeasurementsRequest request);

    /**
     * A Maybe, so a lookup can complete with no notes value at all.
     */
    Maybe getMeasurementNotes(MeasurementNotesRequest request);
}
