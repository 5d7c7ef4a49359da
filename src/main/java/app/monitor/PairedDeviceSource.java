/*
 * Source of paired-device lists, where getPairedDevices is an alias that returns the Flowable from
 * execute.
 */
package app.monitor;

import io.reactivex.Flowable;

public interface PairedDeviceSource {
    Flowable<java.util.List<app.device.Device>> execute();

    default Flowable<java.util.List<app.device.Device>> getPairedDevices() {
        return execute();
    }
}
