/*
 * Declares measurement persistence: inserts for records, lists, series and organisations, Maybe
 * and Observable reads keyed by organisation or contact id, a synchronous summary lookup, an
 * update taking a TagEntity, and a Completable delete.
 */
package app.database.dao;

import io.reactivex.Observable;

import app.entity.CompositePulseMeasurementEntity;
import app.entity.MeasurementEntity;
import app.entity.PulseMeasurementEntity;
import app.entity.RangedValueEntity;
import app.entity.TagEntity;

import java.util.List;

public interface MeasurementDao {

    void updateMeasurement(TagEntity measurement);

    io.reactivex.Maybe observeMeasurements(long organisationId);

    io.reactivex.Completable insertMeasurementList(List pulseValues);

    long insertMeasurementRecord(MeasurementEntity pulseValue);

    io.reactivex.Maybe observeMeasurementRecords(long organisationId);

    CompositePulseMeasurementEntity getMeasurementSummary(long organisationId, long measurementSeriesId);

    Observable getMeasurementPage(long organisationId);

    long insertOrganisation(RangedValueEntity organisation);

    long insertMeasurementSeries(PulseMeasurementEntity pulseMeasurementEntity);

    io.reactivex.Maybe observeMeasurementSeries(long contactId);

    io.reactivex.Completable deleteMeasurement(long measurementId);
}
