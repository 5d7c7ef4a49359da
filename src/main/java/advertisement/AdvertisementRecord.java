/*
 * Immutable value holding one parsed advertisement: the constructor stores nine values and the
 * getters return them unchanged. equals, hashCode and toString all cover the same nine fields,
 * rssi included. So two advertisements with identical manufacturer data but a different signal
 * strength are not equal.
 */
package advertisement;

/** The manufacturer data of one advertisement as AdvertisementData.parse reads it, with the signal strength. */
public final class AdvertisementRecord implements AdvertisementData {

    /**
     * As parse fills them, the single-byte fields (payload type and length, flags, minor version,
     * patch, battery level) are unsigned, 0 to 255.
     */
    private final int payloadType;
    private final int payloadLength;
    private final int flags;
    private final int minorVersion;
    private final int patch;
    /**
     * The two counts come from unsigned little-endian 16-bit values, 0 to 65535: for the bytes
     * 0x34 then 0x12, parse stores 0x1234, that is 4660.
     */
    private final int measurementCount;
    private final int configurationCount;
    private final int batteryLevel;
    private final int rssi;

    /**
     * Package-private, so code outside the advertisement package cannot call it directly.
     */
    AdvertisementRecord(int payloadType, int payloadLength, int flags, int minorVersion, int patch,
                             int measurementCount, int configurationCount, int batteryLevel, int rssi) {
        this.payloadType = payloadType;
        this.payloadLength = payloadLength;
        this.flags = flags;
        this.minorVersion = minorVersion;
        this.patch = patch;
        this.measurementCount = measurementCount;
        this.configurationCount = configurationCount;
        this.batteryLevel = batteryLevel;
        this.rssi = rssi;
    }

    @Override
    public int getPayloadType() {
        return payloadType;
    }

    @Override
    public int getPayloadLength() {
        return payloadLength;
    }

    @Override
    public int getFlags() {
        return flags;
    }

    /**
     * Boxes the stored int, so the result is never null.
     */
    @Override
    public Integer getMinorVersion() {
        return minorVersion;
    }

    @Override
    public int getPatch() {
        return patch;
    }

    @Override
    public int getMeasurementCount() {
        return measurementCount;
    }

    @Override
    public int getConfigurationCount() {
        return configurationCount;
    }

    @Override
    public int getBatteryLevel() {
        return batteryLevel;
    }

    @Override
    public int getRssi() {
        return rssi;
    }

    /**
     * The instanceof check also returns false for null.
     */
    @Override
    public boolean equals(Object other) {
        if (!(other instanceof AdvertisementRecord)) {
            return false;
        }
        AdvertisementRecord that = (AdvertisementRecord) other;
        return payloadType == that.payloadType && payloadLength == that.payloadLength && flags == that.flags
                && minorVersion == that.minorVersion && patch == that.patch && measurementCount == that.measurementCount
                && configurationCount == that.configurationCount && batteryLevel == that.batteryLevel && rssi == that.rssi;
    }

    /**
     * Hashes the same nine fields that equals compares, keeping the two consistent.
     */
    @Override
    public int hashCode() {
        return java.util.Objects.hash(payloadType, payloadLength, flags, minorVersion, patch, measurementCount,
                configurationCount, batteryLevel, rssi);
    }

    @Override
    public String toString() {
        return "AdvertisementRecord(payloadType=" + payloadType + ", payloadLength=" + payloadLength + ", flags=" + flags
                + ", minorVersion=" + minorVersion + ", patch=" + patch + ", measurementCount=" + measurementCount
                + ", configurationCount=" + configurationCount + ", batteryLevel=" + batteryLevel + ", rssi=" + rssi + ")";
    }
}
