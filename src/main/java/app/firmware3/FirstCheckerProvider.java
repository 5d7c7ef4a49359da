/*
 * Static entry that gets a DeviceWatchSource from CheckerModule.provideFirstChecker for a
 * LocalConfigurationWatcher, and fails through Preconditions.checkNotNullFromProvides on a null
 * result.
 */
package app.firmware3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import device.discovery.DeviceWatchSource;
import device.discovery.LocalConfigurationWatcher;

public abstract class FirstCheckerProvider implements Factory {

    public static DeviceWatchSource provideChecker(CheckerModule module, LocalConfigurationWatcher checker) {
        return (DeviceWatchSource) Preconditions.checkNotNullFromProvides(module.provideFirstChecker(checker));
    }

}
