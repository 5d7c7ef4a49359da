package pairing.di;

import service.DeviceService;

public abstract class DeviceServiceProvider implements dagger.internal.Factory {
    public static DeviceService provideDeviceService(DevicePairingModule instance) {
        return (DeviceService) dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideDeviceService());
    }
}
