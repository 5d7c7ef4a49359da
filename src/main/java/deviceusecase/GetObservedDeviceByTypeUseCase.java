/*
 * Picks the observed device of one type from the observed-devices stream, with at most one device
 * for each list the source emits.
 */
package deviceusecase;

import java.util.List;

import app.device.Device;
import com.zennotec.gaea.domain.device.entity.DeviceType;
import devices.ObservedDevicesSource;
import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

/** The user's observed device of a type, each time the observed devices change. */
public final class GetObservedDeviceByTypeUseCase {
    private final ObservedDevicesSource observedDevicesSource;

    public GetObservedDeviceByTypeUseCase(ObservedDevicesSource observedDevicesSource) {
        this.observedDevicesSource = observedDevicesSource;
    }

    public Flowable<Device> execute(DeviceType type) {
        // Each list narrows to its first device whose type is == to the given one. A list without
        // one adds nothing, so subscribers see no change rather than null. Every element is cast
        // to Device before the check.
        return observedDevicesSource.observeDevices()
                .toFlowable(BackpressureStrategy.LATEST)
                .concatMapIterable(devices -> ((List<?>) devices).stream()
                        .filter(device -> ((Device) device).getDeviceType() == type)
                        .map(device -> (Device) device)
                        .limit(1)
                        .collect(java.util.stream.Collectors.toList()));
    }
}
