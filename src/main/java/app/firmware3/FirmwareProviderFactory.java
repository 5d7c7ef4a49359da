/*
 * Static entry that asks CheckerModule for the FirmwareMetadataSource built from a repository, and
 * fails through Preconditions.checkNotNullFromProvides if the module returns null.
 */
package app.firmware3;

import app.firmware2.FirmwareMetadataRepository;
import app.firmware2.FirmwareMetadataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class FirmwareProviderFactory implements Factory {

    public static FirmwareMetadataSource provideFirmwareProvider(CheckerModule module, FirmwareMetadataRepository repository) {
        return (FirmwareMetadataSource) Preconditions.checkNotNullFromProvides(module.provideFirmwareProvider(repository));
    }
}
