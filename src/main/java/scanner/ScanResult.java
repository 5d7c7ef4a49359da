package scanner;

import java.util.UUID;

import advertisement.AdvertisementData;
import com.zennotec.gaea.domain.bluetooth.scanner.entity.ConnectionState;
import kotlin.jvm.functions.Function0;

/**
 * One advertisement as the scan hands it to ScanResultMapper: the advertised service id, the device's address, name
 * and signal, its advertisement data and connection state, and the functions that connect to it (an Observable of
 * GattGateway) and follow its connection state (an Observable of ConnectionState).
 */
public final class ScanResult {
    private final UUID serviceUuid;
    private final String macAddress;
    private final String deviceName;
    private final int rssi;
    private final AdvertisementData advertisementData;
    private final ConnectionState connectionState;
    private final Function0 connectFunction;
    private final Function0 disconnectFunction;

    public ScanResult(UUID serviceUuid, String macAddress, String deviceName, int rssi, AdvertisementData advertisementData,
                      ConnectionState connectionState, Function0 connectFunction, Function0 disconnectFunction) {
        this.serviceUuid = serviceUuid;
        this.macAddress = macAddress;
        this.deviceName = deviceName;
        this.rssi = rssi;
        this.advertisementData = advertisementData;
        this.connectionState = connectionState;
        this.connectFunction = connectFunction;
        this.disconnectFunction = disconnectFunction;
    }

    public UUID getServiceUuid() {
        return serviceUuid;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public int getRssi() {
        return rssi;
    }

    public AdvertisementData getAdvertisementData() {
        return advertisementData;
    }

    public ConnectionState getConnectionState() {
        return connectionState;
    }

    public Function0 getConnectFunction() {
        return connectFunction;
    }

    public Function0 getDisconnectFunction() {
        return disconnectFunction;
    }
}
