/*
 * Reads a device's configuration through the facade supplied for its MAC address and user, saves
 * it, and reports each stage to analytics. A read that still fails after its retries, for any
 * reason other than an incomplete configuration, is replaced by a basic config named from the MAC
 * address, and that config is saved. An incomplete-configuration error skips saving and goes to
 * the incomplete-read handler. Any other error that reaches execute is passed on unchanged.
 */
package app.device.configuration;

import io.reactivex.SingleSource;
import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Single;

import app.onboarding.User;

import analytics.Analytics;

import app.analytics2.ConfigurationReadFailed;
import app.analytics2.ConfigurationReadStarted;
import app.analytics2.ConfigurationReadSucceeded;
import app.analytics2.IncompleteConfigurationDetected;
import app.device2.CharacteristicCommands;
import app.state.MacAddress;
import app.state.ResultState;

import com.zennotec.gaea.domain.configuration.usecase.error.IncompleteConfigurationError;
import com.polidea.rxandroidble2.exceptions.BleDisconnectedException;

import app.extensions.RxExtensionsKt;

import app.device.scan.FacadeProvider;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import device.config.DeviceConfigurationData;

import usecase.ConfigurationContext;
import requests.ConfigurationReadRequest;
import requests.ReadConfigurationParams;

/**
 * Reads the device configuration through its facade and saves it.
 * Incomplete reads are passed on to the incomplete-configuration handler.
 */
public final class ReadAndSaveConfigurationUseCase implements ConfigurationUseCase {

    private final ReadConfigurationUseCase readConfigurationUseCase;
    private final FacadeProvider configurationFacadeSource;
    private final HandleIncompleteConfigurationUseCase handleIncompleteConfigurationUseCase;
    private final ConfigurationWriter saveDeviceConfigurationUseCase;
    private final Analytics analytics;

    public ReadAndSaveConfigurationUseCase(
            ReadConfigurationUseCase readConfigurationUseCase,
            FacadeProvider configurationFacadeSource,
            HandleIncompleteConfigurationUseCase handleIncompleteConfigurationUseCase,
            ConfigurationWriter saveDeviceConfigurationUseCase,
            Analytics analytics) {
        this.readConfigurationUseCase = readConfigurationUseCase;
        this.configurationFacadeSource = configurationFacadeSource;
        this.handleIncompleteConfigurationUseCase = handleIncompleteConfigurationUseCase;
        this.saveDeviceConfigurationUseCase = saveDeviceConfigurationUseCase;
        this.analytics = analytics;
    }

    @Override
    public Completable execute(ConfigurationReadRequest request) {

        User user = request.getUser();
        MacAddress macAddress = request.getMacAddress();

        // The started event is tracked as soon as execute is called, before anything subscribes,
        // so it is recorded even if the returned Completable is never subscribed.
        analytics.track(new ConfigurationReadStarted(macAddress, request.getAttempts()));

        // switchMapSingle drops a read that is still running when the facade source emits a new
        // facade. take(1) then keeps only the first read result and firstOrError fails with
        // NoSuchElementException if the source completes first.
        return RxExtensionsKt.logObservableDefault(
                RxExtensionsKt.logFlowable(
                        configurationFacadeSource.provide(macAddress, user, ResultState.Success.INSTANCE),
                        "CONFIGURE - Get configuration facade",
                        0,
                        facade -> "Facade returned " + facade,
                        2,
                        null)
                        .switchMapSingle(facade -> createConfigurationRead(user, macAddress, request, (CharacteristicCommands) facade))
                        .take(1L)
                        .firstOrError(),
                "CONFIGURE - Read Configuration",
                0,
                r -> "Configuration read: " + r,
                2,
                null)
                .flatMapCompletable(response -> saveConfigurationAndReport(request, user, (DeviceConfigurationData) response))
                .onErrorResumeNext(error -> handleIncompleteRead(request, (Throwable) error));
    }

    /**
     * Retries the read up to three more times, four attempts in all, for errors other than an
     * incomplete configuration or a BLE disconnect, which fail at once. Whatever error remains
     * goes to onReadError.
     */
    private SingleSource createConfigurationRead(
            User user,
            MacAddress macAddress,
            ConfigurationReadRequest request,
            CharacteristicCommands facade) {

        return readConfigurationUseCase
                .readConfiguration(new ReadConfigurationParams(facade, user, macAddress))
                .retry(3L, error -> {
                    // Every read error is logged here, including the two kinds that the predicate
                    // then refuses to retry.
                    timber.log.Timber.Forest.e((Throwable) error, "Configuration read retry called with error " + error.getClass());
                    return !(error instanceof IncompleteConfigurationError)
                            && !(error instanceof BleDisconnectedException);
                })
                .onErrorResumeNext(error -> onReadError(macAddress, request, (Throwable) error));
    }

    /**
     * An incomplete-configuration error is tracked and rethrown so that execute hands it to the
     * handler. Any other error is tracked as a failure and turned into a basic config holding only
     * the MAC address and a fallback name, which is then saved like a full read.
     */
    private SingleSource onReadError(
            MacAddress macAddress,
            ConfigurationReadRequest request,
            Throwable error) {

        if (error instanceof IncompleteConfigurationError) {
            analytics.track(new IncompleteConfigurationDetected(macAddress));
            return Single.error(error);
        }

        analytics.track(new ConfigurationReadFailed(macAddress));
        return Single.just(new DeviceConfigurationData.BasicDeviceConfig(
                request.getMacAddress(),
                toPulseDeviceName(request.getMacAddress())));
    }

    /**
     * Success is tracked once the read result arrives, before the write runs. The write receives
     * the data, the user and the attempt count, and subscribeOn runs its subscription on the io
     * scheduler.
     */
    private CompletableSource saveConfigurationAndReport(
            ConfigurationReadRequest request,
            User user,
            DeviceConfigurationData readConfigurationResponse) {

        int attempts = request.getAttempts();

        analytics.track(new ConfigurationReadSucceeded(readConfigurationResponse));

        return RxExtensionsKt.logCompletable(
                saveDeviceConfigurationUseCase.write(
                        new ConfigurationContext(readConfigurationResponse, user, attempts)
                ),
                "CONFIGURE - Save Configuration",
                () -> "Configuration saved"
        ).subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    /**
     * Only an incomplete-configuration error reaches the handler, and the Completable then follows
     * the handler's outcome. Any other error, such as one from the facade source or the save, is
     * re-emitted unchanged.
     */
    private CompletableSource handleIncompleteRead(
            ConfigurationReadRequest request,
            Throwable error) {

        return (error instanceof IncompleteConfigurationError)
                ? RxExtensionsKt.logCompletableDefault(
                        handleIncompleteConfigurationUseCase
                                .handleIncompleteRead(request),
                        "CONFIGURE - Handle incomplete configuration read",
                        null,
                        2,
                        null)
                : Completable.error(error);
    }

    // Fallback name built from the last two segments of the MAC address.
    private String toPulseDeviceName(MacAddress macAddress) {
        // Example: "AA:BB:CC:DD:EE:FF" splits into six parts, and the last two, "EE" and "FF", are
        // joined with no separator after the prefix, giving "Pulse-EEFF". A value without colons
        // gives one part, so the whole value follows the prefix.
        List<String> parts = StringsKt.split(macAddress.getValue(), new String[]{":"}, false, 0);
        List<String> lastTwo = CollectionsKt.takeLast(parts, 2);
        return CollectionsKt.joinToString(lastTwo, "", "Pulse-", "", -1, "...", null);
    }
}
