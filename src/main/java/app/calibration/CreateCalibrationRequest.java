package app.calibration;

import calculation.CalibrationResult;

import u8.l_2;

public final class CreateCalibrationRequest {

    private final String mediaName;
    private final long baseId;
    private final CalibrationResult calibrationCalculationResult;

    public CreateCalibrationRequest(String mediaName, long baseId, CalibrationResult calibrationCalculationResult) {
        l_2.f(mediaName, "mediaName");
        l_2.f(calibrationCalculationResult, "calibrationCalculationResult");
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
        if (!l_2.a(this.mediaName, other.mediaName)) {
            return false;
        }
        if (this.baseId != other.baseId) {
            return false;
        }
        if (!l_2.a(this.calibrationCalculationResult, other.calibrationCalculationResult)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return (((this.mediaName.hashCode() * 31) + Long.hashCode(this.baseId)) * 31) + this.calibrationCalculationResult.hashCode();
    }

    public String toString() {
        return "CreateCalibrationRequest(mediaName=" + this.mediaName + ", baseId=" + this.baseId + ", calibrationCalculationResult=" + this.calibrationCalculationResult + ")";
    }
}
