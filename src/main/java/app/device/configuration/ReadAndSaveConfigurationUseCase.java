package app.device.configuration;

import F7.C_2;
import F7.a_2;
import F7.c_2;
import F7.y_2;

import account.User;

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

import extensions.RxExtensionsKt;

import facade.FacadeProvider;

import java.util.List;

import kotlin.collections.j_2;
import kotlin.text.e_2;

import readout.DeviceConfigurationData;

import requests.ConfigurationContext;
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
    public a_2 execute(ConfigurationReadRequest request) {

        User user = request.getUser();
        MacAddress macAddress = request.getMacAddress();

        analytics.track(new ConfigurationReadStarted(macAddress, request.getAttempts()));

        return RxExtensionsKt.logSingle(
                RxExtensionsKt.logObservable(
                        configurationFacadeSource.getFacade(macAddress, user, ResultState.Success.INSTANCE),
                        "CONFIGURE - Get configuration facade",
                        0,
                        facade -> "Facade returned " + facade,
                        2,
                        null)
                        .X0(facade -> createConfigurationRead(user, macAddress, request, (CharacteristicCommands) facade))
                        .Y0(1L)
                        .T(),
                "CONFIGURE - Read Configuration",
                0,
                r -> "Configuration read: " + r,
                2,
                null)
                .B(response -> saveConfigurationAndReport(request, user, (DeviceConfigurationData) response))
                .D(error -> handleIncompleteRead(request, (Throwable) error));
    }

    private C_2 createConfigurationRead(
            User user,
            MacAddress macAddress,
            ConfigurationReadRequest request,
            CharacteristicCommands facade) {

        return readConfigurationUseCase
                .readConfiguration(new ReadConfigurationParams(facade, user, macAddress))
                .T(3L, error -> {
                    h9.a_2.a.d((Throwable) error, "Configuration read retry called with error " + error.getClass());
                    return !(error instanceof IncompleteConfigurationError)
                            && !(error instanceof BleDisconnectedException);
                })
                .P(error -> onReadError(macAddress, request, (Throwable) error));
    }

    private C_2 onReadError(
            MacAddress macAddress,
            ConfigurationReadRequest request,
            Throwable error) {

        if (error instanceof IncompleteConfigurationError) {
            analytics.track(new IncompleteConfigurationDetected(macAddress));
            return y_2.x(error);
        }

        analytics.track(new ConfigurationReadFailed(macAddress));
        return RxExtensionsKt.singleOf(new DeviceConfigurationData.Named(
                request.getMacAddress(),
                toPulseDeviceName(request.getMacAddress())));
    }

    private c_2 saveConfigurationAndReport(
            ConfigurationReadRequest request,
            User user,
            DeviceConfigurationData readConfigurationResponse) {

        int attempts = request.getAttempts();

        analytics.track(new ConfigurationReadSucceeded(readConfigurationResponse));

        return RxExtensionsKt.logCompletableWithMessage(
                saveDeviceConfigurationUseCase.write(
                        new ConfigurationContext(readConfigurationResponse, user, attempts)
                ),
                "CONFIGURE - Save Configuration",
                () -> "Configuration saved"
        ).J(e8.a_2.c());
    }

    private c_2 handleIncompleteRead(
            ConfigurationReadRequest request,
            Throwable error) {

        return (error instanceof IncompleteConfigurationError)
                ? RxExtensionsKt.logCompletable(
                        handleIncompleteConfigurationUseCase
                                .handleIncompleteRead(request),
                        "CONFIGURE - Handle incomplete configuration read",
                        null,
                        2,
                        null)
                : a_2.r(error);
    }

    // Fallback name built from the last two segments of the MAC address.
    private String toPulseDeviceName(MacAddress macAddress) {
        List<String> parts = e_2.g0(macAddress.getValue(), new String[]{":"}, false, 0, 6, null);
        List<String> lastTwo = j_2.x0(parts, 2);
        return j_2.h0(lastTwo, "", "Pulse-", null, 0, null, null, 60, null);
    }
}
