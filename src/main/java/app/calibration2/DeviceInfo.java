/*
 * Immutable holder for one device's type string, numeric id, display name and MacAddress, read
 * through plain getters.
 */
package app.calibration2;

import app.state.MacAddress;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceInfo {
    private final long deviceId;
    private final String deviceType;
    private final MacAddress macAddress;
    private final String name;

    /**
     * The three object arguments are passed to Intrinsics.f before they are stored, and deviceId
     * can be any long. The class defines no equals or hashCode, so two instances compare by
     * identity.
     */
    public DeviceInfo(String deviceType, long deviceId, String name, MacAddress macAddress) {
        Intrinsics.checkNotNullParameter(deviceType, "deviceType");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(macAddress, "macAddress");
        this.deviceType = deviceType;
        this.deviceId = deviceId;
        this.name = name;
        this.macAddress = macAddress;
    }

    public final String getDeviceType() {
        return this.deviceType;
    }

    public final long getDeviceId() {
        return this.deviceId;
    }

    public final String getName() {
        return this.name;
    }

    public final MacAddress getMacAddress() {
        return this.macAddress;
    }
}
