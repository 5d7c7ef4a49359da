package units;

import com.zennotec.gaea.domain.measurement.entity.MeasurementStatus;

/** A reading as the screens show it: the formatted value, its status against the range and the unit symbol. */
public final class MeasurementResult {
    private final String value;
    private final MeasurementStatus status;
    private final String unit;

    public MeasurementResult(String value, MeasurementStatus status, String unit) {
        this.value = value;
        this.status = status;
        this.unit = unit;
    }

    public String getValue() {
        return value;
    }

    public MeasurementStatus getStatus() {
        return status;
    }

    public String getUnit() {
        return unit;
    }
}
