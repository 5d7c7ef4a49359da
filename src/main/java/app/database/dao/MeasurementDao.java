package app.database.dao;

import F7.p_2;

import app.entity.CompositePulseMeasurementEntity;
import app.entity.MeasurementEntity;
import app.entity.PulseMeasurementEntity;
import app.entity.RangedValueEntity;
import app.entity.TagEntity;

import java.util.List;

public interface MeasurementDao {

    void updateMeasurement(TagEntity measurement);

    F7.k_2 observeMeasurements(long organisationId);

    F7.a_2 insertMeasurementList(List pulseValues);

    long insertMeasurementRecord(MeasurementEntity pulseValue);

    F7.k_2 observeMeasurementRecords(long organisationId);

    CompositePulseMeasurementEntity getMeasurementSummary(long organisationId, long measurementSeriesId);

    p_2 getMeasurementPage(long organisationId);

    long insertOrganisation(RangedValueEntity organisation);

    long insertMeasurementSeries(PulseMeasurementEntity pulseMeasurementEntity);

    F7.k_2 observeMeasurementSeries(long contactId);

    F7.a_2 observeMeasurementCount(long text);
}
