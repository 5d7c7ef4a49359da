package app.service.registry;

import com.zennotec.gaea.domain.device.entity.DeviceType;

import app.state.ResultState;

/** What a service found on a connection stands for: the device type, its interface version and the mode. */
public final class ServiceInfo {
    private final DeviceType deviceType;
    private final String interfaceVersion;
    private final ResultState mode;

    public ServiceInfo(DeviceType deviceType, String interfaceVersion, ResultState mode) {
        this.deviceType = deviceType;
        this.interfaceVersion = interfaceVersion;
        this.mode = mode;
    }

    public DeviceType getDeviceType() {
        return deviceType;
    }

    public String getInterfaceVersion() {
        return interfaceVersion;
    }

    public ResultState getMode() {
        return mode;
    }

    @Override
    public String toString() {
        return "ServiceInfo(deviceType=" + deviceType + ", interfaceVersion=" + interfaceVersion + ", mode=" + mode + ")";
    }
}
