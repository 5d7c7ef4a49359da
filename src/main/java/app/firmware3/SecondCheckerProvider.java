/*
 * Static entry that gets a DeviceWatchSource from CheckerModule.provideSecondChecker for a
 * RemoteConfigurationWatcher, and fails through Preconditions.checkNotNullFromProvides on a null
 * result.
 */
package app.firmware3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import device.discovery.DeviceWatchSource;
import device.discovery.RemoteConfigurationWatcher;

public abstract class SecondCheckerProvider implements Factory {

    public static DeviceWatchSource provideChecker(CheckerModule module, RemoteConfigurationWatcher checker) {
        return (DeviceWatchSource) Preconditions.checkNotNullFromProvides(module.provideSecondChecker(checker));
    }
}
