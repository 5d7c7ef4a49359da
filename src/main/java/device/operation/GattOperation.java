package device.operation;

import android.bluetooth.BluetoothGatt;

import com.polidea.rxandroidble2.internal.connection.RxBleGattCallback;

import io.reactivex.Scheduler;
import io.reactivex.Single;

/** An operation run on a connection's BluetoothGatt, in RxAndroidBle's queue. */
public interface GattOperation {
    Single execute(BluetoothGatt bluetoothGatt, RxBleGattCallback rxBleGattCallback, Scheduler scheduler);
}
