/*
 * Contract for turning a moisture calculation request into one double result.
 */
package app.measurement;

import app.calibration.GetCalculateMoistureValuesRequest;

public interface ModelCalculator {
    double calculate(GetCalculateMoistureValuesRequest request);
}
