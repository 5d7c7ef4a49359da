package device.request;

import com.zennotec.gaea.domain.device.entity.DeviceType;

import u8.l_2;

public final class DeviceTypeHolder {
    private final DeviceType deviceType;

    public DeviceTypeHolder(DeviceType deviceType) {
        l_2.f(deviceType, "deviceType");
        this.deviceType = deviceType;
    }

    public final DeviceType getDeviceType() {
        return this.deviceType;
    }
}
