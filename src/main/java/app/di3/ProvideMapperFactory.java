/*
 * Passes the given ScanResultMapperImpl through AppModule.provideMapper and fails with
 * NullPointerException if the module returns null.
 */
package app.di3;

import device.scan.ScanResultMapper;

import device.scan.ScanResultMapperImpl;

public abstract class ProvideMapperFactory implements dagger.internal.Factory {

    public static ScanResultMapper provideMapperInstance(AppModule appModule,
                                               ScanResultMapperImpl defaultMapper) {
        return (ScanResultMapper) dagger.internal.Preconditions.checkNotNullFromProvides(appModule.provideMapper(defaultMapper));
    }
}
