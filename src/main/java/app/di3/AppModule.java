/*
 * Supplies the objects the dependency graph asks for. Some methods hand back an injected
 * implementation under its interface type (the repository as ScanSource, the buffered facade
 * factories, the mapper), while others build fresh instances (the plain facade factories, a
 * message buffer, the scan settings). provideRxBleClient first routes library logging into Timber
 * through logMessage, then creates the client. The module holds no fields, so every method is
 * stateless. Five methods return FacadeFactory, so callers tell those bindings apart only by which
 * method they use.
 */
package app.di3;

import device.bluetooth.RxBluetoothRepository;

import scan.ScanSource;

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

import device.scan.ScanResultMapper;

import device.scan.ScanResultMapperImpl;

import bootloader.DefaultDeviceMessageWrapper;

import bootloader.MessageBuffer;

import bootloader.BufferedByteAccumulator;



// Module providing dependencies
public final class AppModule {

    // Forwards RxAndroidBle log output to the app logger
    private static void logMessage(int priority, String tag, String message) {
        // requireNonNull makes a null tag throw NullPointerException here instead of reaching
        // Timber.
        Timber.tag(Objects.requireNonNull(tag)).log(priority, message);
    }

    /**
     * Returns the injected repository unchanged, exposing it as a ScanSource.
     */
    public final ScanSource provideRepository(RxBluetoothRepository repository) {
        return repository;
    }

    public final FacadeFactory provideBoundFactory(BufferedServiceFacadeFactory factory) {
        return factory;
    }

    /**
     * Builds a new instance on every call; nothing is cached here.
     */
    public final FacadeFactory provideDefaultFactory() {
        return new ServiceFacadeFactory();
    }

    public final FacadeFactory provideOptionFactory(BufferedPulseFacadeFactory factory) {
        return factory;
    }

    public final FacadeFactory provideAlternateFactory() {
        return new PulseFacadeFactory();
    }

    /**
     * Each call gets its own accumulator with its own wrapper.
     */
    public final MessageBuffer provideScanner() {
        return new BufferedByteAccumulator(new DefaultDeviceMessageWrapper());
    }

    public final FacadeFactory provideIdleFactory() {
        return new ModelConfigurationEntity();
    }

    public final RxBleClient provideRxBleClient(Context context) {
        // The log options are static and library-wide, so every call reapplies them before the
        // client is created.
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

    public final ScanResultMapper provideMapper(ScanResultMapperImpl mapper) {
        return mapper;
    }

    /**
     * Only the scan mode is set; other settings keep the builder defaults.
     */
    public final ScanSettings provideScanSettings() {
        return new ScanSettings.Builder()
                .setScanMode(2)
                .build();
    }

    /**
     * Returns its argument as is.
     */
    public final ScanSource provideSource(ScanSource source) {
        return source;
    }
}
