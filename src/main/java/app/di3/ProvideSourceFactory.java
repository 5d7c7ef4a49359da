package app.di3;

import device.bluetooth.ScanSource;

import source.DataSource;

public abstract class ProvideSourceFactory implements dagger.internal.Factory {

    public static DataSource provideSourceInstance(AppModule appModule,
                                                   ScanSource scanSource) {
        return (DataSource) dagger.internal.Preconditions.checkNotNullFromProvides(appModule.provideSource(scanSource));
    }
}
