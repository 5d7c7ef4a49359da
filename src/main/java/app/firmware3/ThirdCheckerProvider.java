/*
 * Static entry that gets a DeviceWatchSource from CheckerModule.provideThirdChecker for a
 * CloudConfigurationWatcher, and fails through Preconditions.checkNotNullFromProvides on a null
 * result.
 */
package app.firmware3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import device.discovery.CloudConfigurationWatcher;
import device.discovery.DeviceWatchSource;

public abstract class ThirdCheckerProvider implements Factory {

    public static DeviceWatchSource provideChecker(CheckerModule module, CloudConfigurationWatcher checker) {
        return (DeviceWatchSource) Preconditions.checkNotNullFromProvides(module.provideThirdChecker(checker));
    }
}
