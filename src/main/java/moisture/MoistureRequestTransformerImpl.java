/*
 * Builds the calculator request from a raw measurement Map plus the values held by a Coefficients
 * object, with no other processing.
 */
package moisture;

import app.calibration.GetCalculateMoistureValuesRequest;

import calculation.CalibrationResult;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Implementation of the {@link MoistureRequestTransformer} interface.
 */
public final class MoistureRequestTransformerImpl implements MoistureRequestTransformer {

    /**
     * Transforms raw data and coefficients into a {@link GetCalculateMoistureValuesRequest}.
     *
     * @param rawData The raw data for the request.
     * @param coefficients The coefficients used in the calculation.
     * @return A new instance of {@link GetCalculateMoistureValuesRequest}.
     */
    @Override
    public GetCalculateMoistureValuesRequest transform(Map rawData, CalibrationResult coefficients) {
        Intrinsics.checkNotNullParameter(rawData, "rawData");
        Intrinsics.checkNotNullParameter(coefficients, "coefficients");
        // Only coefficients.getValues() is carried over, the raw Map is passed through unchanged,
        // and both arguments must be non-null.
        return new GetCalculateMoistureValuesRequest(rawData, coefficients.getValues());
    }
}
