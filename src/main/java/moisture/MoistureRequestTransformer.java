package moisture;

import app.calibration.GetCalculateMoistureValuesRequest;

import calculation.CalibrationResult;

import java.util.Map;

/**
 * Interface for transforming raw data and coefficients into a GetCalculateMoistureValuesRequest.
 */
public interface MoistureRequestTransformer {

    /**
     * Transforms raw data and coefficients into a GetCalculateMoistureValuesRequest.
     *
     * @param rawData      The raw measurement data.
     * @param coefficients The coefficients used in the calculation.
     * @return A new instance of GetCalculateMoistureValuesRequest.
     */
    GetCalculateMoistureValuesRequest transform(Map rawData, CalibrationResult coefficients);
}
