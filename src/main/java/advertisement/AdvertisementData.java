package advertisement;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * What a sensor's advertisement carries besides its service id: the manufacturer data (payload type and length,
 * flags, firmware minor version and patch, measurement and configuration counts, battery %) and the signal strength.
 */
public interface AdvertisementData {
    /** The manufacturer id the sensor's data is advertised under. */
    int MANUFACTURER_ID = 0xFFFF;

    /** Reads the manufacturer data (little-endian); null when there is none or it is too short. */
    static AdvertisementData parse(byte[] data, int rssi) {
        if (data == null || data.length < 10) {
            return null;
        }
        ByteBuffer buffer = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        return new AdvertisementRecord(buffer.get() & 0xFF, buffer.get() & 0xFF, buffer.get() & 0xFF, buffer.get() & 0xFF,
                buffer.get() & 0xFF, buffer.getShort() & 0xFFFF, buffer.getShort() & 0xFFFF, buffer.get() & 0xFF, rssi);
    }

    int getPayloadType();

    int getPayloadLength();

    int getFlags();

    Integer getMinorVersion();

    int getPatch();

    int getMeasurementCount();

    int getConfigurationCount();

    int getBatteryLevel();

    int getRssi();
}
