package app.di3;

import device.bluetooth.RxBluetoothRepository;

import device.bluetooth.ScanSource;

import facade.BufferedPulseFacadeFactory;

import facade.BufferedServiceFacadeFactory;

import facade.FacadeFactory;

import facade.ModelConfigurationEntity;

import facade.PulseFacadeFactory;

import facade.ServiceFacadeFactory;

import android.content.Context;

import com.polidea.rxandroidble2.RxBleClient;
import com.polidea.rxandroidble2.scan.ScanSettings;

import h9.a_2;

import i7.c_2;

import java.util.Objects;

import mapper.Mapper;

import mapping.DefaultMapper;

import messaging.BleScanner;

import messaging.MessageBuffer;

import messaging.ScannerMessageBuffer;

import repository.BluetoothRepository;

import source.DataSource;

// Module providing dependencies
public final class AppModule {

    // Forwards RxAndroidBle log output to the app logger
    private static void logMessage(int priority, String tag, String message) {
        a_2.a.r(Objects.requireNonNull(tag)).m(priority, message);
    }

    public final BluetoothRepository provideRepository(RxBluetoothRepository repository) {
        return repository;
    }

    public final FacadeFactory provideBoundFactory(BufferedServiceFacadeFactory factory) {
        return factory;
    }

    public final FacadeFactory provideDefaultFactory() {
        return new ServiceFacadeFactory();
    }

    public final FacadeFactory provideOptionFactory(BufferedPulseFacadeFactory factory) {
        return factory;
    }

    public final FacadeFactory provideAlternateFactory() {
        return new PulseFacadeFactory();
    }

    public final MessageBuffer provideScanner() {
        return new ScannerMessageBuffer(new BleScanner());
    }

    public final FacadeFactory provideIdleFactory() {
        return new ModelConfigurationEntity();
    }

    public final RxBleClient provideRxBleClient(Context context) {
        RxBleClient.f(
                new c_2.a_2()
                        .c((priority, tag, message) -> logMessage(priority, tag, message))
                        .b(4)
                        .f(2)
                        .d(Boolean.TRUE)
                        .e(Boolean.FALSE)
                        .a()
        );
        return RxBleClient.create(context);
    }

    public final Mapper provideMapper(DefaultMapper mapper) {
        return mapper;
    }

    public final ScanSettings provideScanSettings() {
        return new ScanSettings.Builder()
                .b(2)
                .build();
    }

    public final DataSource provideSource(ScanSource source) {
        return source;
    }
}
