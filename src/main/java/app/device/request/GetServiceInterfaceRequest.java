/*
 * Immutable request value pairing a device type and an interface version with a ResultState mode,
 * all three required to be non-null. Equality, hash code and text form are built from all three
 * fields.
 */
package app.device.request;

import com.zennotec.gaea.domain.device.entity.DeviceType;

import app.state.ResultState;

import kotlin.jvm.internal.Intrinsics;

public final class GetServiceInterfaceRequest {

    private final DeviceType deviceType;
    private final String interfaceVersion;
    /**
     * Compared with equals in equals() and folded last into hashCode.
     */
    private final ResultState mode;

    public GetServiceInterfaceRequest(DeviceType deviceType, String interfaceVersion, ResultState mode) {
        Intrinsics.checkNotNullParameter(deviceType, "deviceType");
        Intrinsics.checkNotNullParameter(interfaceVersion, "interfaceVersion");
        Intrinsics.checkNotNullParameter(mode, "mode");
        this.deviceType = deviceType;
        this.interfaceVersion = interfaceVersion;
        this.mode = mode;
    }

    public final DeviceType getDeviceType() {
        return this.deviceType;
    }

    public final String getInterfaceVersion() {
        return this.interfaceVersion;
    }

    public final ResultState getMode() {
        return this.mode;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GetServiceInterfaceRequest)) {
            return false;
        }
        GetServiceInterfaceRequest that = (GetServiceInterfaceRequest) other;
        // The device type is checked by identity, and then the version and mode are checked by
        // value; the first mismatch returns false.
        if (this.deviceType != that.deviceType) {
            return false;
        } else if (!Intrinsics.areEqual(this.interfaceVersion, that.interfaceVersion)) {
            return false;
        } else if (!Intrinsics.areEqual(this.mode, that.mode)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds the three field hashes with multiplier 31; for example, hashes 1, 2 and 3 give (1
        // * 31 + 2) * 31 + 3 = 1026.
        return (this.deviceType.hashCode() * 31 + this.interfaceVersion.hashCode()) * 31
                + this.mode.hashCode();
    }

    public String toString() {
        return "GetServiceInterfaceRequest(deviceType=" + this.deviceType
                + ", interfaceVersion=" + this.interfaceVersion + ", mode=" + this.mode + ")";
    }

}
