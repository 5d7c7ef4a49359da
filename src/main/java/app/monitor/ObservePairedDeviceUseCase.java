/*
 * Contract for resolving a device request into a Completable. execute, invoke and run each
 * delegate to resolveDevice, so an implementer overrides only that method.
 */
package app.monitor;

import device.request.DeviceRequest;
import io.reactivex.Completable;

public interface ObservePairedDeviceUseCase {
    Completable resolveDevice(DeviceRequest deviceRequest);

    /** The view models call it by these names. */
    default Completable execute(DeviceRequest deviceRequest) {
        return resolveDevice(deviceRequest);
    }

    default Completable invoke(DeviceRequest deviceRequest) {
        return resolveDevice(deviceRequest);
    }

    default Completable run(DeviceRequest deviceRequest) {
        return resolveDevice(deviceRequest);
    }
}
