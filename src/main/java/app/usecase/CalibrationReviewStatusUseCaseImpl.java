/*
 * Rates a calibration review by computing a moisture value and classifying it as GOOD,
 * QUESTIONABLE or BAD. execute builds a CalculateMoistureRequest from the review data's id and the
 * calibration calculation result and turns it into a reactive source. It runs that source through
 * the injected moisture transformer via compose, then maps the emitted Double through the static
 * classifier.
 */
package app.usecase;

import io.reactivex.Single;

import moisture.MoistureUseCase;

import app.calibration.CalculateMoistureRequest;
import app.calibration.CalibrationReviewData;

import com.zennotec.gaea.domain.calibration.entity.CalibrationReviewMeasurementStatus;

public final class CalibrationReviewStatusUseCaseImpl implements CalibrationReviewStatusUseCase {
    /**
     * Injected transformer that turns the moisture request stream into the Double the classifier
     * expects; any other emitted type fails the cast in the mapping lambda.
     */
    private final MoistureUseCase moistureTransformer;

    public CalibrationReviewStatusUseCaseImpl(MoistureUseCase getMoistureForMeasurementTransformer) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(getMoistureForMeasurementTransformer, "getMoistureForMeasurementTransformer");
        this.moistureTransformer = getMoistureForMeasurementTransformer;
    }

    // 90..110 is good, 85..115 questionable, anything else bad
    private static final CalibrationReviewMeasurementStatus execute$lambda$1$lambda$0(Double it) {
        // Bounds are inclusive and GOOD is tested first, so 110 is GOOD, 87 and 115 are
        // QUESTIONABLE, and 84.9 or 115.1 are BAD; NaN fails every comparison and ends as BAD, and
        // a null input is rejected before unboxing.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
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
    public Single execute(CalibrationReviewData request) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(request, "request");
        var calculateMoisture = app.extensions.RxExtensionsKt.toObservable((new CalculateMoistureRequest(request.getReviewData().getId(), request.getCalibrationCalculationResult())))
                .compose(this.moistureTransformer);
        kotlin.jvm.functions.Function1 apply = given0 -> execute$lambda$1$lambda$0((Double) given0);
        var result = calculateMoisture.map(o -> mapper(apply, o));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(result, "map(...)");
        return result;
    }

    /**
     * Rejects a null item, invokes the classifier and casts its result to the status type for the
     * map step.
     */
    private static CalibrationReviewMeasurementStatus mapper(kotlin.jvm.functions.Function1 it, Object given0) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "$tmp0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(given0, "p0");
        return (CalibrationReviewMeasurementStatus) it.invoke(given0);
    }
}
