/*
 * Immutable request value holding a device type and an interface version string, both required to
 * be non-null; equality, hash code and text form are all built from both fields.
 */
package app.device.request;

import com.zennotec.gaea.domain.device.entity.DeviceType;

import kotlin.jvm.internal.Intrinsics;

public final class GetReadingCountValuesRequest {

    private final DeviceType deviceType;
    private final String interfaceVersion;

    public GetReadingCountValuesRequest(DeviceType deviceType, String interfaceVersion) {
        Intrinsics.checkNotNullParameter(deviceType, "deviceType");
        Intrinsics.checkNotNullParameter(interfaceVersion, "interfaceVersion");
        this.deviceType = deviceType;
        this.interfaceVersion = interfaceVersion;
    }

    public final DeviceType getDeviceType() {
        return this.deviceType;
    }

    public final String getInterfaceVersion() {
        return this.interfaceVersion;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GetReadingCountValuesRequest)) {
            return false;
        }
        GetReadingCountValuesRequest that = (GetReadingCountValuesRequest) other;
        // Device types are compared by identity with !=, while interface versions are compared by
        // value.
        if (this.deviceType != that.deviceType) {
            return false;
        } else if (!Intrinsics.areEqual(this.interfaceVersion, that.interfaceVersion)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines the two field hashes with multiplier 31; for example, a device-type hash of 2
        // and a version hash of 5 give 2 * 31 + 5 = 67.
        return this.deviceType.hashCode() * 31 + this.interfaceVersion.hashCode();
    }

    public String toString() {
        return "GetReadingCountValuesRequest(deviceType=" + this.deviceType + ", interfaceVersion="
                + this.interfaceVersion + ")";
    }

}
