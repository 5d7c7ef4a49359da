package app.usecase;

import F7.a_2;

import media.MediumRepository;

import medium.MediumUpdateRequest;

import app.calibration.CreateCalibrationRequest;

public final class UpdateMediumUseCaseImpl implements UpdateMediumUseCase {
    private final MediumRepository mediumRepository;

    public UpdateMediumUseCaseImpl(MediumRepository mediumRepository) {
        u8.l_2.f(mediumRepository, "mediumRepository");
        this.mediumRepository = mediumRepository;
    }

    @Override
    public a_2 execute(CreateCalibrationRequest request) {
        u8.l_2.f(request, "request");
        var ignoreElement = mediumRepository.updateMedium((new MediumUpdateRequest(request.getMediaName(), request.getBaseId(), request.getCalibrationCalculationResult())))
                .I();
        u8.l_2.e(ignoreElement, "ignoreElement(...)");
        return ignoreElement;
    }
}
