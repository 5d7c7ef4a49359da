package pairing.di;

import service.DeviceService;

public abstract class DeviceServiceProvider implements E7.d_2 {
    public static DeviceService provideDeviceService(DevicePairingModule instance) {
        return (DeviceService) E7.c_2.c(instance.provideDeviceService());
    }
}
