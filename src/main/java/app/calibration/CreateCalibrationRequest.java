/*
 * Immutable request carrying what is needed to create a calibration: a media name, a base id and
 * the computed calibration result. Equality, hashing and toString use all three fields, so
 * requests that differ only in base id are unequal.
 */
package app.calibration;

import calculation.CalibrationResult;

import kotlin.jvm.internal.Intrinsics;

public final class CreateCalibrationRequest {

    private final String mediaName;
    private final long baseId;
    private final CalibrationResult calibrationCalculationResult;

    public CreateCalibrationRequest(String mediaName, long baseId, CalibrationResult calibrationCalculationResult) {
        // Only the two object parameters are checked, since baseId is a primitive long and cannot
        // be null.
        Intrinsics.checkNotNullParameter(mediaName, "mediaName");
        Intrinsics.checkNotNullParameter(calibrationCalculationResult, "calibrationCalculationResult");
        this.mediaName = mediaName;
        this.baseId = baseId;
        this.calibrationCalculationResult = calibrationCalculationResult;
    }

    public final long getBaseId() {
        return baseId;
    }

    public final CalibrationResult getCalibrationCalculationResult() {
        return calibrationCalculationResult;
    }

    public final String getMediaName() {
        return mediaName;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreateCalibrationRequest)) {
            return false;
        }
        CreateCalibrationRequest other = (CreateCalibrationRequest) obj;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (!Intrinsics.areEqual(this.mediaName, other.mediaName)) {
            return false;
        }
        if (this.baseId != other.baseId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.calibrationCalculationResult, other.calibrationCalculationResult)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds the three hashes left to right as ((a*31)+b)*31+c over the same fields that equals
        // compares, so equal requests hash alike.
        return (((this.mediaName.hashCode() * 31) + Long.hashCode(this.baseId)) * 31) + this.calibrationCalculationResult.hashCode();
    }

    public String toString() {
        return "CreateCalibrationRequest(mediaName=" + this.mediaName + ", baseId=" + this.baseId + ", calibrationCalculationResult=" + this.calibrationCalculationResult + ")";
    }
}
