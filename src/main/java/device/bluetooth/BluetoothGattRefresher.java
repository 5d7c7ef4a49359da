/*
 * Performs a GATT cache refresh as a reactive operation. execute wraps refreshGatt in a callable
 * that runs on the caller's scheduler when subscribed, and its Boolean result is then held back
 * 500 ms on the computation scheduler before it is emitted. refreshGatt forwards to invokeRefresh,
 * which turns any exception from the refresh attempt into false.
 */
package device.bluetooth;

import io.reactivex.Single;
import io.reactivex.Scheduler;

import android.bluetooth.BluetoothGatt;
import android.os.Build;

import io.reactivex.schedulers.Schedulers;

import device.operation.GattOperation;

import java.lang.reflect.Method;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import kotlin.Result;
import kotlin.ResultKt;

import com.polidea.rxandroidble2.internal.connection.RxBleGattCallback;

import kotlin.jvm.internal.Intrinsics;

public final class BluetoothGattRefresher implements GattOperation {
    @Override
    public Single execute(final BluetoothGatt bluetoothGatt, final RxBleGattCallback rxBleGattCallback, final Scheduler scheduler) {
        Intrinsics.checkNotNullParameter(bluetoothGatt, "bluetoothGatt");
        Intrinsics.checkNotNullParameter(rxBleGattCallback, "rxBleGattCallback");
        Intrinsics.checkNotNullParameter(scheduler, "scheduler");
        Single refreshing = Single.fromCallable(new Callable() {
            @Override
            public final Boolean call() {
                return refreshGatt(BluetoothGattRefresher.this, bluetoothGatt);
            }
        }).delay(500L, TimeUnit.MILLISECONDS, Schedulers.computation()).subscribeOn(scheduler);
        Intrinsics.checkNotNullExpressionValue(refreshing, "subscribeOn(...)");
        return refreshing;
    }

    private static final Boolean refreshGatt(BluetoothGattRefresher refresher, BluetoothGatt bluetoothGatt) {
        Intrinsics.checkNotNullParameter(refresher, "this$0");
        Intrinsics.checkNotNullParameter(bluetoothGatt, "$bluetoothGatt");
        return refresher.invokeRefresh(bluetoothGatt);
    }

    // Below API 28 the hidden refresh() method is called through reflection.
    private final boolean invokeRefresh(BluetoothGatt gatt) {
        Method method = null;
        boolean refreshSuccessful = true;
        try {
            final int version = Build.VERSION.SDK_INT;
            // On API 28 and above nothing is called and true is returned.
            if (version >= 28) {
                return refreshSuccessful;
            }
            Class<?> clazz = gatt.getClass();
            Class[] parameterClasses = (Class<?>[]) new Class[0];
            Object result = null;
            // getMethod throws if there is no public no-argument refresh method; the inner catch
            // captures that failure, and when Result.c holds for the wrapped value the method is
            // left null.
            try {

                Result.Companion companion = Result.Companion;
                result = (clazz.getMethod("refresh", (Class<?>[])parameterClasses));
            } catch (Throwable th) {
                result = (ResultKt.createFailure(th));
            }

            if (result instanceof Result.Failure) {
                result = null;
            }


            method = (Method) result;
            // With no method found the refresh is skipped and true is still returned.
            if (method != null) {
                Object value = method.invoke(gatt);
                Boolean booleanValue = (Boolean) value;

                // A null return from refresh keeps the default true; a non-Boolean return throws
                // ClassCastException, which the outer catch handles.
                refreshSuccessful = booleanValue != null ? booleanValue : Boolean.valueOf(refreshSuccessful);
            }

            return refreshSuccessful;
        } catch (Exception e) {
            // Invocation failures, such as an exception thrown inside refresh, end in false.
            return false;
        }

    }
}
