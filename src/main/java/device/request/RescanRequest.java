package device.request;

import app.state.MacAddress;

/** The device to find again by a scan. */
public final class RescanRequest {
    private final MacAddress deviceId;

    public RescanRequest(MacAddress deviceId) {
        this.deviceId = deviceId;
    }

    public MacAddress getDeviceId() {
        return deviceId;
    }
}
