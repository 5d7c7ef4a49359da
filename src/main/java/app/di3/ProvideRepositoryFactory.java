package app.di3;

import device.bluetooth.RxBluetoothRepository;

import repository.BluetoothRepository;

public abstract class ProvideRepositoryFactory implements dagger.internal.Factory {

    public static BluetoothRepository provideRepositoryInstance(AppModule appModule,
                                                                RxBluetoothRepository rxBluetoothRepository) {
        return (BluetoothRepository) dagger.internal.Preconditions.checkNotNullFromProvides(appModule.provideRepository(rxBluetoothRepository));
    }
}
