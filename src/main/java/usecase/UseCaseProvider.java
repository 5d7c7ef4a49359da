/*
 * Binds concrete use cases to the interfaces callers depend on. Each method passes its argument
 * and the parameter name to l_2.f, then returns the same object typed as DeviceFacadeResolver or
 * ConfigurationUpdater.
 */
package usecase;

import app.device.configuration.ConfigurationUpdater;
import app.device.configuration.DeviceConfigurationWriter;
import app.device.configuration.DeviceFacadeResolver;
import app.device.configuration.ObservedDeviceUseCase;

import kotlin.jvm.internal.Intrinsics;

public final class UseCaseProvider {
    public final DeviceFacadeResolver provideUseCase(ObservedDeviceUseCase usecase) {
        Intrinsics.checkNotNullParameter(usecase, "usecase");
        return usecase;
    }

    public final ConfigurationUpdater provideQueryUseCase(DeviceConfigurationWriter usecase) {
        Intrinsics.checkNotNullParameter(usecase, "usecase");
        return usecase;
    }
}
