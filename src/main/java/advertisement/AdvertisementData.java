package advertisement;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * What a sensor's advertisement carries besides its service id: the manufacturer data (payload type and length,
 * flags, firmware minor version and patch, measurement and configuration counts, battery %) and the signal strength.
 */
public final class AdvertisementData {
    /** The manufacturer id the sensor's data is advertised under. */
    public static final int MANUFACTURER_ID = 0xFFFF;

    private final int payloadType;
    private final int payloadLength;
    private final int flags;
    private final int minorVersion;
    private final int patch;
    private final int measurementCount;
    private final int configurationCount;
    private final int batteryLevel;
    private final int rssi;

    public AdvertisementData(int payloadType, int payloadLength, int flags, int minorVersion, int patch,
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

    /** Reads the manufacturer data (little-endian); null when there is none or it is too short. */
    public static AdvertisementData parse(byte[] data, int rssi) {
        if (data == null || data.length < 10) {
            return null;
        }
        ByteBuffer buffer = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        return new AdvertisementData(buffer.get() & 0xFF, buffer.get() & 0xFF, buffer.get() & 0xFF, buffer.get() & 0xFF,
                buffer.get() & 0xFF, buffer.getShort() & 0xFFFF, buffer.getShort() & 0xFFFF, buffer.get() & 0xFF, rssi);
    }

    public int getPayloadType() {
        return payloadType;
    }

    public int getPayloadLength() {
        return payloadLength;
    }

    public int getFlags() {
        return flags;
    }

    public Integer getMinorVersion() {
        return minorVersion;
    }

    public int getPatch() {
        return patch;
    }

    public int getMeasurementCount() {
        return measurementCount;
    }

    public int getConfigurationCount() {
        return configurationCount;
    }

    public int getBatteryLevel() {
        return batteryLevel;
    }

    public int getRssi() {
        return rssi;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof AdvertisementData)) {
            return false;
        }
        AdvertisementData that = (AdvertisementData) other;
        return payloadType == that.payloadType && payloadLength == that.payloadLength && flags == that.flags
                && minorVersion == that.minorVersion && patch == that.patch && measurementCount == that.measurementCount
                && configurationCount == that.configurationCount && batteryLevel == that.batteryLevel && rssi == that.rssi;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(payloadType, payloadLength, flags, minorVersion, patch, measurementCount,
                configurationCount, batteryLevel, rssi);
    }

    @Override
    public String toString() {
        return "AdvertisementData(payloadType=" + payloadType + ", payloadLength=" + payloadLength + ", flags=" + flags
                + ", minorVersion=" + minorVersion + ", patch=" + patch + ", measurementCount=" + measurementCount
                + ", configurationCount=" + configurationCount + ", batteryLevel=" + batteryLevel + ", rssi=" + rssi + ")";
    }
}
