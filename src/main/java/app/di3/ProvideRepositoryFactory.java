package app.di3;

import device.bluetooth.RxBluetoothRepository;

import repository.BluetoothRepository;

public abstract class ProvideRepositoryFactory implements E7.d_2 {

    public static BluetoothRepository provideRepositoryInstance(AppModule appModule,
                                                                RxBluetoothRepository rxBluetoothRepository) {
        return (BluetoothRepository) E7.c_2.c(appModule.provideRepository(rxBluetoothRepository));
    }
}
