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

import timber.log.Timber;

import com.polidea.rxandroidble2.LogOptions;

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
        Timber.tag(Objects.requireNonNull(tag)).log(priority, message);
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
        RxBleClient.updateLogOptions(
                new LogOptions.Builder()
                        .setLogger((priority, tag, message) -> logMessage(priority, tag, message))
                        .setLogLevel(4)
                        .setUuidsLogSetting(2)
                        .setShouldLogAttributeValues(Boolean.TRUE)
                        .setShouldLogScannedPeripherals(Boolean.FALSE)
                        .build()
        );
        return RxBleClient.create(context);
    }

    public final Mapper provideMapper(DefaultMapper mapper) {
        return mapper;
    }

    public final ScanSettings provideScanSettings() {
        return new ScanSettings.Builder()
                .setScanMode(2)
                .build();
    }

    public final DataSource provideSource(ScanSource source) {
        return source;
    }
}
