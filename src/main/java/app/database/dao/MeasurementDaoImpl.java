package app.database.dao;

import app.entity.CompositePulseMeasurementEntity;
import app.entity.MeasurementEntity;
import app.entity.PulseMeasurementEntity;
import app.entity.RangedValueEntity;
import app.entity.TagEntity;
import io.reactivex.Observable;
import java.util.List;

import androidx.room.RoomDatabase;

import java.util.Collections;

/**
 * Room access behind MeasurementDao. Not written yet: each method throws until its queries are written
 * from its callers (they enter the build with their own areas).
 */
public final class MeasurementDaoImpl implements MeasurementDao {
    private final RoomDatabase database;

    public MeasurementDaoImpl(RoomDatabase database) {
        this.database = database;
    }

    public static List emptyList() {
        return Collections.emptyList();
    }

    @Override
    public void updateMeasurement(TagEntity measurement) {
        throw new UnsupportedOperationException("MeasurementDao.updateMeasurement is not written yet");
    }

    @Override
    public io.reactivex.Maybe observeMeasurements(long organisationId) {
        throw new UnsupportedOperationException("MeasurementDao.observeMeasurements is not written yet");
    }

    @Override
    public io.reactivex.Completable insertMeasurementList(List pulseValues) {
        throw new UnsupportedOperationException("MeasurementDao.insertMeasurementList is not written yet");
    }

    @Override
    public long insertMeasurementRecord(MeasurementEntity pulseValue) {
        throw new UnsupportedOperationException("MeasurementDao.insertMeasurementRecord is not written yet");
    }

    @Override
    public io.reactivex.Maybe observeMeasurementRecords(long organisationId) {
        throw new UnsupportedOperationException("MeasurementDao.observeMeasurementRecords is not written yet");
    }

    @Override
    public CompositePulseMeasurementEntity getMeasurementSummary(long organisationId, long measurementSeriesId) {
        throw new UnsupportedOperationException("MeasurementDao.getMeasurementSummary is not written yet");
    }

    @Override
    public Observable getMeasurementPage(long organisationId) {
        throw new UnsupportedOperationException("MeasurementDao.getMeasurementPage is not written yet");
    }

    @Override
    public long insertOrganisation(RangedValueEntity organisation) {
        throw new UnsupportedOperationException("MeasurementDao.insertOrganisation is not written yet");
    }

    @Override
    public long insertMeasurementSeries(PulseMeasurementEntity pulseMeasurementEntity) {
        throw new UnsupportedOperationException("MeasurementDao.insertMeasurementSeries is not written yet");
    }

    @Override
    public io.reactivex.Maybe observeMeasurementSeries(long contactId) {
        throw new UnsupportedOperationException("MeasurementDao.observeMeasurementSeries is not written yet");
    }

    @Override
    public io.reactivex.Completable observeMeasurementCount(long text) {
        throw new UnsupportedOperationException("MeasurementDao.observeMeasurementCount is not written yet");
    }
}
