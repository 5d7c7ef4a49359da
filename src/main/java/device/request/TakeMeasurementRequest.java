/*
 * Immutable request naming the DeviceType a measurement should be taken for; null is rejected at
 * construction, and equality, hashing and printing all use that one field.
 */
package device.request;

import com.zennotec.gaea.domain.device.entity.DeviceType;

import kotlin.jvm.internal.Intrinsics;

public final class TakeMeasurementRequest {
    private final DeviceType deviceType;

    public TakeMeasurementRequest(DeviceType deviceType) {
        Intrinsics.checkNotNullParameter(deviceType, "deviceType");
        this.deviceType = deviceType;
    }

    public final DeviceType getDeviceType() {
        return this.deviceType;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TakeMeasurementRequest)) {
            return false;
        }
        // Compares with == rather than equals, so two requests match only when they hold the
        // identical DeviceType instance.
        return this.deviceType == ((TakeMeasurementRequest) other).deviceType;
    }

    public int hashCode() {
        return this.deviceType.hashCode();
    }

    public String toString() {
        return "TakeMeasurementRequest(deviceType=" + this.deviceType + ")";
    }
}
