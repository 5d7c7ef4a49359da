/*
 * Runs the pairing flow for a legacy device and reports its progress as view states. handle
 * connects to the device and passes each connection to connectAndPair. connectAndPair combines a
 * device reset with a sequence of three steps: the pairing-started state, waitForPairingMode, and
 * sendPairCommand. Every stage writes its items to the log through the describe helpers. The only
 * shared state is the two injected collaborators.
 */
package app.pairing;

import payload.WriteModelIdCommand;
import app.device2.DeviceStatusCommands;
import app.extensions.RxExtensionsKt;
import app.wizard.WizardPage;
import app.support.UuidProvider;
import app.state.ViewStateFactory;

import com.zennotec.gaea.model.DeviceAppStatus;

import io.reactivex.BackpressureStrategy;

import java.util.concurrent.TimeUnit;

public final class LegacyPairingUseCase implements PairingRequestHandler {

    private final ViewStateFactory viewStateFactory;
    /**
     * Supplies the UUID that sendPairCommand writes to the device inside a WriteModelIdCommand. It
     * is read again on every pairing attempt.
     */
    private final UuidProvider legacyPairIdProvider;

    public LegacyPairingUseCase(ViewStateFactory viewStateFactory, UuidProvider legacyPairIdProvider) {
        this.viewStateFactory = viewStateFactory;
        this.legacyPairIdProvider = legacyPairIdProvider;
    }

    /**
     * Returns the factory's pairing-mode state whatever status is passed in. It is only reached
     * after waitForPairingMode's filter has let through nothing but PAIRING_MODE.
     */
    private WizardPage pairingModeState(DeviceAppStatus deviceAppStatus) {
        return viewStateFactory.initialState();
    }

    // Connects to the device and runs the pairing sequence for each connection; times out after 30 seconds.
    @Override
    public io.reactivex.Flowable handle(PairLegacyDeviceRequest pairRequest) {
        // The connection stream becomes a Flowable with LATEST backpressure, so only the newest
        // connection is kept while downstream is busy. Each connection is then handed to
        // connectAndPair.
        return RxExtensionsKt.logObservable(pairRequest.getDevice().observeConnect(), "Pair legacy device: Connect to device", 0, it -> describeConnected((DeviceStatusCommands) it), 2, null)
                .toFlowable(BackpressureStrategy.LATEST)
                .flatMap(it -> connectAndPair((DeviceStatusCommands) it))
                .timeout(30, TimeUnit.SECONDS);
    }

    private io.reactivex.Single sendPairCommand(DeviceStatusCommands deviceStatusCommands) {
        // Sends the model-id command carrying the provider's UUID. Whatever the command yields is
        // replaced by the factory's paired state in the D lambda.
        return RxExtensionsKt.logMaybe(deviceStatusCommands.toReadDataCompletable(new WriteModelIdCommand(legacyPairIdProvider.getUuid())), "Pair legacy device: Send command", 0, it -> describeCommandSent((DeviceStatusCommands) it), 2, null)
                .map(it -> viewStateFactory.pairedState())
                .toSingle();
    }

    private org.reactivestreams.Publisher connectAndPair(DeviceStatusCommands deviceStatusCommands) {
        // The three steps are listed in this order: the pairing-started state wrapped by J, the
        // wait for pairing mode, then the command. The result of resetDevice is also mapped to the
        // paired state.
        return deviceStatusCommands.resetDevice()
                .map(it -> viewStateFactory.pairedState())
                .toFlowable()
                .startWith(io.reactivex.Single.concat(
                        io.reactivex.Single.just(viewStateFactory.initialState()),
                        waitForPairingMode(deviceStatusCommands),
                        sendPairCommand(deviceStatusCommands)));
    }

    private io.reactivex.Single waitForPairingMode(DeviceStatusCommands deviceStatusCommands) {
        // The flatMap flattens each emitted group of statuses into single statuses, so every one
        // is logged and tested. firstOrError ends the wait at the first PAIRING_MODE and fails if
        // the stream completes without one.
        return RxExtensionsKt.logObservable(deviceStatusCommands.getDeviceStatus()
                        .flatMap(statuses -> (io.reactivex.Observable) statuses), "Pair legacy device: Waiting for pairing mode", 0, it -> describeStatus((DeviceAppStatus) it), 2, null)
                .filter(it -> it == DeviceAppStatus.PAIRING_MODE)
                .map(it -> pairingModeState((DeviceAppStatus) it))
                .firstOrError();
    }

    private static String describeStatus(DeviceAppStatus deviceAppStatus) {
        return "Notification: " + deviceAppStatus;
    }


    private static String describeConnected(DeviceStatusCommands status) {
        return "Device Connected " + status;
    }

    private static String describeCommandSent(DeviceStatusCommands deviceStatusCommands) {
        return "Command sent";
    }
}
