package device.bluetooth;

import android.bluetooth.BluetoothGatt;

import com.polidea.rxandroidble2.RxBleCustomOperation;
import com.polidea.rxandroidble2.internal.connection.RxBleGattCallback;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

/** Queues a refresh of the connection's GATT cache (BluetoothGattRefresher) as a custom operation. */
public final class RefreshTransformer implements RxBleCustomOperation<Boolean> {
    @Override
    public Observable<Boolean> asObservable(BluetoothGatt bluetoothGatt, RxBleGattCallback rxBleGattCallback, Scheduler scheduler) {
        return new BluetoothGattRefresher().execute(bluetoothGatt, rxBleGattCallback, scheduler).toObservable();
    }
}
