/*
 * Immutable value pairing a measurement id with the calibration coefficients to apply to it.
 * Equality, hash and text form cover both fields, so two requests with the same id and equal
 * coefficients are interchangeable as map keys or set members.
 */
package app.calibration;

import calculation.CalibrationResult;

import kotlin.jvm.internal.Intrinsics;

public final class CalculateMoistureRequest {

    private final long measurementId;
    private final CalibrationResult coefficients;

    public CalculateMoistureRequest(long measurementId, CalibrationResult coefficients) {
        // A null coefficients argument throws here before any field is set, so getCoefficients
        // never returns null.
        Intrinsics.checkNotNullParameter(coefficients, "coefficients");
        this.measurementId = measurementId;
        this.coefficients = coefficients;
    }

    public final CalibrationResult getCoefficients() {
        return this.coefficients;
    }

    public final long getMeasurementId() {
        return this.measurementId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CalculateMoistureRequest)) {
            return false;
        }
        CalculateMoistureRequest other = (CalculateMoistureRequest) obj;
        if (this.measurementId != other.measurementId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coefficients, other.coefficients)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines the two field hashes with the multiplier 31, using the same fields as equals so
        // equal requests hash alike.
        return (Long.hashCode(this.measurementId) * 31) + this.coefficients.hashCode();
    }

    public String toString() {
        return "CalculateMoistureRequest(measurementId=" + this.measurementId + ", coefficients=" + this.coefficients + ")";
    }
}
