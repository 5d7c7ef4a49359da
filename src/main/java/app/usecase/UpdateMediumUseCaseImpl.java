/*
 * Saves a calibration as a medium model. execute builds a WriteModelRequest from the request's
 * media name, base id and calibration calculation result, then passes it to the medium
 * repository's writeModel. It drops the emitted element, so callers see only completion or the
 * write's error.
 */
package app.usecase;

import io.reactivex.Completable;

import repository.MediumRepository;

import request.WriteModelRequest;

import app.calibration.CreateCalibrationRequest;

public final class UpdateMediumUseCaseImpl implements UpdateMediumUseCase {
    private final MediumRepository mediumRepository;

    public UpdateMediumUseCaseImpl(MediumRepository mediumRepository) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mediumRepository, "mediumRepository");
        this.mediumRepository = mediumRepository;
    }

    @Override
    public Completable execute(CreateCalibrationRequest request) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(request, "request");
        var ignoreElement = mediumRepository.writeModel((new WriteModelRequest(request.getMediaName(), request.getBaseId(), request.getCalibrationCalculationResult())))
                .ignoreElement();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ignoreElement, "ignoreElement(...)");
        return ignoreElement;
    }
}
