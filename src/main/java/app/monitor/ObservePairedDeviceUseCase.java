package app.monitor;

import device.request.DeviceRequest;
import io.reactivex.Completable;

public interface ObservePairedDeviceUseCase {
    Completable resolveDevice(DeviceRequest deviceRequest);
}
