package device.request;

import app.entity.DeviceEntity;

/** Fetch the records stored on this paired device. */
public final class MeasurementRequest {
    private final DeviceEntity device;

    public MeasurementRequest(DeviceEntity device) {
        this.device = device;
    }

    public DeviceEntity getDevice() {
        return device;
    }
}
