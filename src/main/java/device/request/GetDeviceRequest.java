/*
 * Immutable request carrying the numeric id of the device to fetch, with value equality on that
 * id.
 */
package device.request;

public final class GetDeviceRequest {
    private final long deviceId;

    public GetDeviceRequest(long deviceId) {
        this.deviceId = deviceId;
    }

    public final long getDeviceId() {
        return this.deviceId;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GetDeviceRequest)) {
            return false;
        }
        // Two requests are equal exactly when their ids match, which keeps equals consistent with
        // hashCode below and lets requests serve as map keys.
        return this.deviceId == ((GetDeviceRequest) other).deviceId;
    }

    public int hashCode() {
        return Long.hashCode(this.deviceId);
    }

    public String toString() {
        return "GetDeviceRequest(deviceId=" + this.deviceId + ")";
    }
}
