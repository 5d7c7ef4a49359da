/*
 * Looks up tag values for a measurement id by handing a request to MeasurementRepository.
 */
package app.domain.usecases;

import io.reactivex.Maybe;

import app.device.scan.MeasurementRepository;
import app.measurements.MeasurementIdRequest;

import kotlin.jvm.internal.Intrinsics;

public final class GetTagValuesForPulseMeasurementUseCase implements GetTagValuesForPulseMeasurement {

    private final MeasurementRepository repository;

    public GetTagValuesForPulseMeasurementUseCase(MeasurementRepository measurementRepository) {
        Intrinsics.checkNotNullParameter(measurementRepository, "measurementRepository");
        this.repository = measurementRepository;
    }

    @Override
    public Maybe observeMeasurement(long measurementId) {
        // The id is wrapped in a MeasurementIdRequest, and mapError's result is returned as is,
        // with no further mapping.
        return repository.mapError(new MeasurementIdRequest(measurementId));
    }
}
