/*
 * Gets the settings from AppModule.provideScanSettings and fails with NullPointerException if they
 * are null.
 */
package app.di3;

import com.polidea.rxandroidble2.scan.ScanSettings;

public abstract class ProvideScanSettingsFactory implements dagger.internal.Factory {

    public static ScanSettings provideScanSettingsInstance(AppModule appModule) {
        return (ScanSettings) dagger.internal.Preconditions.checkNotNullFromProvides(appModule.provideScanSettings());
    }
}
