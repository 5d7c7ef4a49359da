/*
 * Wraps one device type, set once at construction, as a request argument.
 */
package request;

import com.zennotec.gaea.domain.device.entity.DeviceType;

public final class DeviceRequest {
    private final DeviceType deviceType;

    public DeviceRequest(DeviceType deviceType) {
        this.deviceType = deviceType;
    }

    public DeviceType getDeviceType() {
        return deviceType;
    }
}
