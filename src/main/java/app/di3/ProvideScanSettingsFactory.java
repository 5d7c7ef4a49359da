package app.di3;

import com.polidea.rxandroidble2.scan.ScanSettings;

public abstract class ProvideScanSettingsFactory implements E7.d_2 {

    public static ScanSettings provideScanSettingsInstance(AppModule appModule) {
        return (ScanSettings) E7.c_2.c(appModule.provideScanSettings());
    }
}
