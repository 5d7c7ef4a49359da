/*
 * Turns RxAndroidBle scan results into the app's scan results and connections. scan feeds each raw
 * result through toDevice, which builds a ScanResult and then lets ScanResultMapper decide whether
 * to keep it. The ScanResult's connect and state suppliers run only when called, so building one
 * opens no connection. connect wraps establishConnection once per subscription. connectionStateOf
 * translates the library's states, both for the state at scan time and for later changes.
 */
package device.bluetooth;

import android.os.ParcelUuid;

import com.polidea.rxandroidble2.RxBleClient;
import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.RxBleDevice;
import com.polidea.rxandroidble2.exceptions.BleDisconnectedException;
import com.polidea.rxandroidble2.scan.ScanSettings;
import com.zennotec.gaea.domain.bluetooth.scanner.entity.ConnectionState;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import advertisement.AdvertisementData;
import app.bluetooth.GattConnectionWrapper;
import app.device.ConnectedDevice;
import app.state.MacAddress;
import device.scan.ScanResultMapper;
import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import scan.ScanSource;
import scanner.ScanResult;

/**
 * Scans through RxAndroidBle and maps each advertisement with ScanResultMapper; advertisements the mapper does not
 * take (no known service id) are left out. Connecting gives a GattConnectionWrapper over the RxBleConnection.
 */
public final class RxBluetoothRepository implements ScanSource {
    private final RxBleClient client;
    private final ScanSettings scanSettings;
    private final ScanResultMapper mapper;

    public RxBluetoothRepository(RxBleClient client, ScanSettings scanSettings, ScanResultMapper mapper) {
        this.client = client;
        this.scanSettings = scanSettings;
        this.mapper = mapper;
    }

    @Override
    public Flowable scan() {
        // share lets many subscribers use one scan: the first subscriber starts it and it stops
        // after the last one cancels. BUFFER holds results without limit while a subscriber lags.
        return client.scanBleDevices(scanSettings)
                .toFlowable(BackpressureStrategy.BUFFER)
                .concatMapIterable(result -> {
                    ConnectedDevice device = toDevice(result);
                    // A null from toDevice becomes an empty list, so that advertisement is dropped
                    // instead of being passed on as null.
                    return device == null ? java.util.Collections.emptyList() : java.util.Collections.singletonList(device);
                })
                .share();
    }

    private ConnectedDevice toDevice(com.polidea.rxandroidble2.scan.ScanResult result) {
        List<ParcelUuid> services = result.getScanRecord().getServiceUuids();
        // Results without service UUIDs are dropped before the mapper sees them, and
        // services.get(0) below depends on this.
        if (services == null || services.isEmpty()) {
            return null;
        }
        RxBleDevice device = result.getBleDevice();
        // The device's own name wins over the advertised one, and when both are null the result
        // gets an empty string.
        String name = device.getName() != null ? device.getName() : result.getScanRecord().getDeviceName();
        AdvertisementData advertisement = AdvertisementData.parse(
                result.getScanRecord().getManufacturerSpecificData(AdvertisementData.MANUFACTURER_ID), result.getRssi());
        // Only the first advertised service UUID is carried, so with two advertised the second is
        // ignored.
        ScanResult scanResult = new ScanResult(services.get(0).getUuid(), device.getMacAddress(), name == null ? "" : name,
                result.getRssi(), advertisement, connectionStateOf(device.getConnectionState()),
                () -> connect(device), () -> device.observeConnectionStateChanges().map(RxBluetoothRepository::connectionStateOf));
        return mapper.mapScanResult(scanResult);
    }

    /** A disconnection once connected ends the connection (the sensor drops it when it switches modes); one before, fails it. */
    private static Observable connect(RxBleDevice device) {
        MacAddress address = new MacAddress(device.getMacAddress());
        // defer gives each subscription its own flag, so one subscriber's connected state never
        // decides another subscriber's error handling.
        return Observable.defer(() -> {
            AtomicBoolean connected = new AtomicBoolean();
            return device.establishConnection(false).doOnNext(connection -> connected.set(true))
                    .map(connection -> new GattConnectionWrapper(connection, address))
                    .onErrorResumeNext(error -> connected.get() && error instanceof BleDisconnectedException
                            ? Observable.<GattConnectionWrapper>empty() : Observable.<GattConnectionWrapper>error(error));
        });
    }

    /**
     * Any state other than the three named, including DISCONNECTED itself, maps to DISCONNECTED.
     */
    static ConnectionState connectionStateOf(RxBleConnection.RxBleConnectionState state) {
        switch (state) {
            case CONNECTING:
                return ConnectionState.CONNECTING;
            case CONNECTED:
                return ConnectionState.CONNECTED;
            case DISCONNECTING:
                return ConnectionState.DISCONNECTING;
            default:
                return ConnectionState.DISCONNECTED;
        }
    }
}
