/*
 * Contract for turning a calibration request into a map of coefficients.
 */
package pulse.model;

import calibration.CalibrationRequest;

import java.util.Map;

public interface CoefficientSolver {
    Map solve(CalibrationRequest request);
}
