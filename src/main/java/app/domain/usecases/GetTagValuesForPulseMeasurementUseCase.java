/*
 * Looks up tag values for a measurement id by handing a request to MeasurementRepository.
 */
package app.domain.usecases;

import io.reactivex.Maybe;

import app.measurement.MeasurementRepository;
import app.request.MeasurementNotesRequest;

import kotlin.jvm.internal.Intrinsics;

public final class GetTagValuesForPulseMeasurementUseCase implements GetTagValuesForPulseMeasurement {

    private final MeasurementRepository repository;

    public GetTagValuesForPulseMeasurementUseCase(MeasurementRepository measurementRepository) {
        Intrinsics.checkNotNullParameter(measurementRepository, "measurementRepository");
        this.repository = measurementRepository;
    }

    @Override
    public Maybe execute(long measurementId) {
        // The stored tag values of the measurement, as the repository maps them.
        return app.extensions.RxExtensionsKt.subscribeIoObserveMain(repository.getMeasurementNotes(new MeasurementNotesRequest(measurementId)));
    }
}
