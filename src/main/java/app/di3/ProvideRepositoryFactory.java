/*
 * Passes the given RxBluetoothRepository through AppModule.provideRepository and fails with
 * NullPointerException if the module returns null.
 */
package app.di3;

import device.bluetooth.RxBluetoothRepository;

import scan.ScanSource;

public abstract class ProvideRepositoryFactory implements dagger.internal.Factory {

    public static ScanSource provideRepositoryInstance(AppModule appModule,
                                                                RxBluetoothRepository rxBluetoothRepository) {
        return (ScanSource) dagger.internal.Preconditions.checkNotNullFromProvides(appModule.provideRepository(rxBluetoothRepository));
    }
}
