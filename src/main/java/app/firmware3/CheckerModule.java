/*
 * Dagger module that exposes concrete classes under their interface types. The local, remote and
 * cloud configuration watchers are each exposed as a DeviceWatchSource, and
 * FirmwareMetadataRepository as FirmwareMetadataSource. Each provider rejects a null argument and
 * returns it unchanged, so no new object is made.
 */
package app.firmware3;

import app.firmware2.FirmwareMetadataRepository;
import app.firmware2.FirmwareMetadataSource;
import dagger.Module;
import dagger.Provides;
import device.discovery.CloudConfigurationWatcher;
import device.discovery.DeviceWatchSource;
import device.discovery.LocalConfigurationWatcher;
import device.discovery.RemoteConfigurationWatcher;
import kotlin.jvm.internal.Intrinsics;

@Module
public final class CheckerModule {

    /**
     * FirstCheckerProvider.provideChecker calls this, and SecondCheckerProvider and
     * ThirdCheckerProvider wrap the other two watcher methods in the same way.
     */
    @Provides
    public final DeviceWatchSource provideFirstChecker(LocalConfigurationWatcher checker) {
        Intrinsics.checkNotNullParameter(checker, "checker");
        return checker;
    }

    @Provides
    public final DeviceWatchSource provideSecondChecker(RemoteConfigurationWatcher checker) {
        Intrinsics.checkNotNullParameter(checker, "checker");
        return checker;
    }

    @Provides
    public final FirmwareMetadataSource provideFirmwareProvider(FirmwareMetadataRepository bundledFirmwareProvider) {
        Intrinsics.checkNotNullParameter(bundledFirmwareProvider, "bundledFirmwareProvider");
        return bundledFirmwareProvider;
    }

    @Provides
    public final DeviceWatchSource provideThirdChecker(CloudConfigurationWatcher checker) {
        Intrinsics.checkNotNullParameter(checker, "checker");
        return checker;
    }
}
