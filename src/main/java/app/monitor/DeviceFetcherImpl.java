/*
 * Loads one device by passing the request's device id to DeviceRepository.createDuration and
 * returning the resulting Single.
 */
package app.monitor;

import app.device.Device;
import app.measurement4.DeviceRepository;
import device.request.GetDeviceRequest;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceFetcherImpl implements DeviceFetcher {
    private final DeviceRepository deviceRepository;

    public DeviceFetcherImpl(DeviceRepository deviceRepository) {
        Intrinsics.checkNotNullParameter(deviceRepository, "deviceRepository");
        this.deviceRepository = deviceRepository;
    }

    /**
     * Identity mapping that returns its input as is. The cast in fetchDevice means any item that
     * is not a Device fails the Single with a ClassCastException.
     */
    private static final Device fetchDevice$lambda$0(Device it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it;
    }

    @Override
    public Single fetchDevice(GetDeviceRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        Single device = this.deviceRepository.createDuration(request.getDeviceId());
        Single map = device.map(it -> fetchDevice$lambda$0((Device) it));
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }
}
