package request;

import calculation.CalibrationResult;
import providers.IdProvider;

/** A calibrated medium to save: its name, the medium it was calibrated from and the fitted moisture coefficients. */
public final class WriteModelRequest implements IdProvider {
    private final String name;
    private final long modelId;
    private final CalibrationResult calibration;

    public WriteModelRequest(String name, long modelId, CalibrationResult calibration) {
        this.name = name;
        this.modelId = modelId;
        this.calibration = calibration;
    }

    public String getName() {
        return name;
    }

    public long getModelId() {
        return modelId;
    }

    public CalibrationResult getCalibration() {
        return calibration;
    }

    /** The base medium of the new one. */
    @Override
    public long nextId() {
        return modelId;
    }
}
