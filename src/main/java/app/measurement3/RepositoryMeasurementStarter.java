/*
 * Starts a measurement by passing the request's MAC address and user to the measurement
 * repository.
 */
package app.measurement3;

import requests.MeasurementStartRequest;

import io.reactivex.Completable;

import kotlin.jvm.internal.Intrinsics;

import repository.MeasurementRepository;

import measurement.MeasurementRequestData;

public final class RepositoryMeasurementStarter implements MeasurementStarter {

    private final MeasurementRepository measurementRepository;

    public RepositoryMeasurementStarter(MeasurementRepository measurementRepository) {
        Intrinsics.checkNotNullParameter(measurementRepository, "measurementRepository");
        this.measurementRepository = measurementRepository;
    }

    @Override
    public Completable startMeasurement(MeasurementStartRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // Nothing happens here beyond building the request data. Success, failure and timing all
        // come from the repository's Completable.
        return measurementRepository.startMeasurement(new MeasurementRequestData(request.getMacAddress(), request.getUser()));
    }
}
