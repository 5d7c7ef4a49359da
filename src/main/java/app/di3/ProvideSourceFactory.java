package app.di3;

import device.bluetooth.ScanSource;

import source.DataSource;

public abstract class ProvideSourceFactory implements E7.d_2 {

    public static DataSource provideSourceInstance(AppModule appModule,
                                                   ScanSource scanSource) {
        return (DataSource) E7.c_2.c(appModule.provideSource(scanSource));
    }
}
