/*
 * Adapts an RxBleConnection to the GattGateway interface for one device address. Characteristic
 * reads and writes hand back the library's Single unchanged. disconnect runs service discovery and
 * returns the UUIDs of the discovered services. observeCharacteristic sets up notifications with
 * logging and recovers from a missing characteristic. It queues a RefreshTransformer on the same
 * connection and tries the setup once more; if that also fails, the stream completes without
 * notifications.
 */
package app.bluetooth;

import io.reactivex.Observable;
import io.reactivex.Single;

import device.bluetooth.RefreshTransformer;

import android.bluetooth.BluetoothGattService;

import app.device.GattGateway;

import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.RxBleDeviceServices;
import com.polidea.rxandroidble2.exceptions.BleCharacteristicNotFoundException;

import app.logging.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import kotlin.collections.CollectionsKt;

import app.extensions.RxExtensionsKt;

import app.state.MacAddress;

public final class GattConnectionWrapper implements GattGateway {
    /**
     * The same connection serves every call here, including the refresh and the second
     * notification setup in recovery.
     */
    private final RxBleConnection connection;
    private final MacAddress macAddress;

    public GattConnectionWrapper(RxBleConnection connection, MacAddress macAddress) {
        this.connection = connection;
        this.macAddress = macAddress;
    }

    @Override
    public MacAddress getAddress() {
        return this.macAddress;
    }

    @Override
    public Single<byte[]> readCharacteristic2(UUID characteristicId) {
        // The library Single is returned as is, so the read happens under the caller's
        // subscription.
        Single<byte[]> single = this.connection.readCharacteristic(characteristicId);
        return single;
    }

    @Override
    public Single<byte[]> writeCharacteristic2(UUID characteristicId, byte[] data) {
        Single<byte[]> single = this.connection.writeCharacteristic(characteristicId, data);
        return single;
    }

    @Override
    public Single<List<UUID>> disconnect() {
        Single<RxBleDeviceServices> singleDiscoverServices = this.connection.discoverServices();
        // Maps the discovery result to the platform's BluetoothGattService list.
        Single<List<BluetoothGattService>> singleMap = singleDiscoverServices.map(it -> it.getBluetoothGattServices());
        Single<List<UUID>> singleMap2 = singleMap.map(services -> {
            // collectionSizeOrDefault uses the list's size as the initial capacity. The UUIDs keep
            // the order the services were reported in.
            List<UUID> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(services, 10));
            for (BluetoothGattService service : services) {
                arrayList.add(service.getUuid());
            }
            return arrayList;
        });
        return singleMap2;
    }

    @Override
    public Observable<Observable<byte[]>> observeCharacteristic(final UUID characteristicId) {
        // Each emission is an inner Observable that carries the notification byte arrays for this
        // characteristic.
        Observable<Observable<byte[]>> observableSetupNotification = this.connection.setupNotification(characteristicId);
        Observable<Observable<byte[]>> observableWithLog = RxExtensionsKt.logMaybeDefault(observableSetupNotification, "Device connection: Notification", 0,
                notification -> "Notification established: " + notification, 2, null);
        // Any error from setup or from the logging wrapper is handed to recoverNotification
        // instead of reaching the subscriber.
        Observable<Observable<byte[]>> observableOnErrorResumeNext = observableWithLog.onErrorResumeNext(
                (Throwable error) -> recoverNotification(characteristicId, error));
        return observableOnErrorResumeNext;
    }

    // A missing characteristic triggers a refresh of the connection and one more notification setup
    private Observable<Observable<byte[]>> recoverNotification(final UUID characteristicId, Throwable error) {
        // Every error is logged before the code checks its type.
        Logger.INSTANCE.d(error, "Device connection: Notification error");
        Observable<Observable<byte[]>> result;
        if (error instanceof BleCharacteristicNotFoundException) {
            // Wrapping the existing connection in an Observable lets the refresh be logged and
            // chained with flatMap.
            Observable<RxBleConnection> bleDeviceConnection = Observable.just(this.connection);
            Observable<RxBleConnection> refreshSource = RxExtensionsKt.logMaybeDefault(bleDeviceConnection, "Device connection: Custom refresh", 0,
                    it -> "Connection emitted for refresh: " + it, 2, null);
            result = refreshSource
                    .flatMap(it -> it.queue(new RefreshTransformer()))
                    .flatMap(it -> this.connection.setupNotification(characteristicId))
                    .onErrorResumeNext((Throwable innerError) -> {
                        Logger.INSTANCE.d(innerError, "Device connection: Notification error");
                        return Observable.empty();
                    });
        } else {
            // Errors other than a missing characteristic reach the subscriber unchanged.
            result = Observable.error(error);
        }
        return result;
    }
}
