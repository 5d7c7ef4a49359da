package calculation;

import java.util.Map;

/** The moisture coefficients a calibration fitted, by their key (PulseKeys.mcKeys). */
public final class CalibrationResult {
    private final Map<String, Double> values;

    public CalibrationResult(Map<String, Double> values) {
        this.values = values;
    }

    public Map<String, Double> getValues() {
        return values;
    }
}
