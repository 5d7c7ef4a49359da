/*
 * Wraps one required DeviceType in an immutable holder; the constructor rejects null, so
 * getDeviceType never returns null.
 */
package device.request;

import com.zennotec.gaea.domain.device.entity.DeviceType;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceTypeHolder {
    private final DeviceType deviceType;

    public DeviceTypeHolder(DeviceType deviceType) {
        Intrinsics.checkNotNullParameter(deviceType, "deviceType");
        this.deviceType = deviceType;
    }

    public final DeviceType getDeviceType() {
        return this.deviceType;
    }
}
