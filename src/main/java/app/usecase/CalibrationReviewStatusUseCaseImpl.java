package app.usecase;

import F7.y_2;

import transformer.GetMoistureForMeasurementTransformer;

import app.calibration.CalculateMoistureRequest;
import app.calibration.CalibrationReviewData;

import com.zennotec.gaea.domain.calibration.entity.CalibrationReviewMeasurementStatus;

public final class CalibrationReviewStatusUseCaseImpl implements CalibrationReviewStatusUseCase {
    private final GetMoistureForMeasurementTransformer moistureTransformer;

    public CalibrationReviewStatusUseCaseImpl(GetMoistureForMeasurementTransformer getMoistureForMeasurementTransformer) {
        u8.l_2.f(getMoistureForMeasurementTransformer, "getMoistureForMeasurementTransformer");
        this.moistureTransformer = getMoistureForMeasurementTransformer;
    }

    // 90..110 is good, 85..115 questionable, anything else bad
    private static final CalibrationReviewMeasurementStatus execute$lambda$1$lambda$0(Double it) {
        u8.l_2.f(it, "it");
        CalibrationReviewMeasurementStatus calibrationReviewMeasurementStatus;
        if (90d <= it && it <= 110d) {
            calibrationReviewMeasurementStatus = CalibrationReviewMeasurementStatus.GOOD;
        } else if (85d <= it && it <= 115d) {
            calibrationReviewMeasurementStatus = CalibrationReviewMeasurementStatus.QUESTIONABLE;
        } else {
            calibrationReviewMeasurementStatus = CalibrationReviewMeasurementStatus.BAD;
        }
        return calibrationReviewMeasurementStatus;
    }

    @Override
    public y_2 execute(CalibrationReviewData request) {
        u8.l_2.f(request, "request");
        var calculateMoisture = o4.B_2.G((new CalculateMoistureRequest(request.getReviewData().getMeasurementId(), request.getCalibrationCalculationResult())))
                .g(this.moistureTransformer);
        t8.l_2 apply = given0 -> execute$lambda$1$lambda$0((Double) given0);
        var result = calculateMoisture.K(o -> mapper(apply, o));
        u8.l_2.e(result, "map(...)");
        return result;
    }

    private static CalibrationReviewMeasurementStatus mapper(t8.l_2 it, Object given0) {
        u8.l_2.f(it, "$tmp0");
        u8.l_2.f(given0, "p0");
        return (CalibrationReviewMeasurementStatus) it.invoke(given0);
    }
}
