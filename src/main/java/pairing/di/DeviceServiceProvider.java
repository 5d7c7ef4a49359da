/*
 * Static factory helper that calls the module's provideDeviceService and throws if it yields null.
 */
package pairing.di;

import app.pairing.PageProvider;

public abstract class DeviceServiceProvider implements dagger.internal.Factory {
    public static PageProvider provideDeviceService(DevicePairingModule instance) {
        return (PageProvider) dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideDeviceService());
    }
}
