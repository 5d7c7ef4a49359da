/*
 * Immutable value holding one non-null device type, with equality, hashing and text form based
 * only on that type.
 */
package app.monitor;

import com.zennotec.gaea.domain.device.entity.DeviceType;
import kotlin.jvm.internal.Intrinsics;

public final class MonitorMeasurementsRequest {
    private final DeviceType deviceType;

    public MonitorMeasurementsRequest(DeviceType deviceType) {
        Intrinsics.checkNotNullParameter(deviceType, "deviceType");
        this.deviceType = deviceType;
    }

    public final DeviceType getDeviceType() {
        return this.deviceType;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MonitorMeasurementsRequest)) {
            return false;
        }
        // Types are compared by reference, so two requests are equal only when they hold the same
        // DeviceType instance.
        return this.deviceType == ((MonitorMeasurementsRequest) obj).deviceType;
    }

    public int hashCode() {
        // Needs no null check because the constructor rejects a null type.
        return this.deviceType.hashCode();
    }

    public String toString() {
        return "MonitorMeasurementsRequest(deviceType=" + this.deviceType + ")";
    }
}
