package device.request;

import app.device.Device;

/** A paired device to act on (chosen as the observed one). */
public final class DeviceRequest {
    private final Device device;

    public DeviceRequest(Device device) {
        this.device = device;
    }

    public Device getDevice() {
        return device;
    }
}
