package app.monitor;

import io.reactivex.Flowable;

public interface PairedDeviceSource {
    Flowable execute();
}
