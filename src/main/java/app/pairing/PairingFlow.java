/*
 * Pairs one scanned device as a single Flowable of wizard pages: an initial page first, then a
 * paired page once the device is connected and registered. The current user is loaded on the io
 * scheduler. The connection is retried after BLE disconnects. After connecting, the flow waits for
 * a MAC address notification, answers it with an identifier, stores the device for the user and
 * finally sends a switch command. Each stage starts only after the previous one emits, and the
 * request's timeout bounds the whole flow.
 */
package app.pairing;

import app.command.IdentifierRequest;
import app.command.SwitchRequest;
import app.converter.MacAddressConverter;
import app.device.ScannedDevice;
import app.device.request2.PairDeviceRequest;
import time.TimeCountProvider;
import app.device2.SwitchCommands;
import app.device2.ModeCommands;
import app.extensions.RxExtensionsKt;
import app.measurement.source.UserRepository;
import app.measurement4.DeviceRepository;
import app.onboarding.User;
import app.request.AddPairedDeviceRequest;
import app.scheduler.SchedulerProvider;
import app.state.MacAddress;
import app.state.ResultState;
import app.state.ViewStateFactory;
import app.time.Durations;
import app.wizard.WizardPage;

import com.polidea.rxandroidble2.exceptions.BleDisconnectedException;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class PairingFlow implements PairingStarter {
    public PairingFlow(ViewStateFactory viewStateFactory,
                       UserRepository userRepository,
                       DeviceRepository deviceRepository,
                       TimeCountProvider timeCountProvider) {
        Intrinsics.checkNotNullParameter(viewStateFactory, "viewStateFactory");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(deviceRepository, "deviceRepository");
        Intrinsics.checkNotNullParameter(timeCountProvider, "timeCountProvider");
        this.viewStateFactory = viewStateFactory;
        this.userRepository = userRepository;
        this.deviceRepository = deviceRepository;
        this.timeCountProvider = timeCountProvider;
    }

    @Override
    public Flowable pair(PairDeviceRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // The merge below emits this page at once, so the initial page arrives before any
        // Bluetooth work finishes.
        Single initialState = Single.just(this.viewStateFactory.initialState());
        // If the repository yields no user, flatMapSingle in connectWithDebounce signals
        // NoSuchElementException and the pairing flow errors.
        Maybe users = this.userRepository.observeState().subscribeOn(SchedulerProvider.io());
        Intrinsics.checkNotNullExpressionValue(users, "subscribeOn(...)");
        // timeout measures the gap between consecutive items, including the first. After the
        // initial page, connecting and registering must therefore finish within that window, or a
        // TimeoutException ends the flow.
        Flowable pairingFlow = initialState.mergeWith(this.connectWithDebounce(users, request.getDevice()))
                .timeout(Durations.millis(request.getTimeout()), TimeUnit.MILLISECONDS);
        Intrinsics.checkNotNullExpressionValue(pairingFlow, "timeout(...)");
        // Logs every page under a fixed tag, rendering it with stateMessage.
        return RxExtensionsKt.logFlowableDefault(pairingFlow, "PAIRING - MAIN PAIRING FLOW", 0, given -> stateMessage((WizardPage) given), 2, null);
    }

    private final ViewStateFactory viewStateFactory;
    private final UserRepository userRepository;
    private final DeviceRepository deviceRepository;
    private final TimeCountProvider timeCountProvider;

    /**
     * The emitted MAC address only triggers registration; the stored request is built from the
     * scanned device and the user's creation time. createSpectrum's completion becomes TRUE so the
     * chain can go on with a value.
     */
    private static final SingleSource registerDeviceForUser$lambda$1$lambda$0(PairingFlow this$0, ScannedDevice $deviceResult, User $user, MacAddress it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($deviceResult, "$deviceResult");
        Intrinsics.checkNotNullParameter($user, "$user");
        Intrinsics.checkNotNullParameter(it, "it");
        return this$0.deviceRepository.createSpectrum(new AddPairedDeviceRequest($deviceResult, $user.getCreatedAt())).toSingleDefault(Boolean.TRUE);
    }

    /**
     * Pairs each error with an attempt number from 1 to retries, and zip stops pairing once that
     * range is used up. Each paired error goes through delayOnDisconnect: a timer emission
     * resubscribes the source, while an error ends it.
     */
    private static final ObservableSource retryOnError$lambda$3(int $retries, Observable errors) {
        Intrinsics.checkNotNullParameter(errors, "errors");
        Observable attempts = Observable.range(1, $retries);
        Intrinsics.checkNotNullExpressionValue(attempts, "range(...)");
        Observable numberedErrors = Observable.zip(errors, attempts, new ErrorCombiner());
        Intrinsics.checkExpressionValueIsNotNull(numberedErrors, "Observable.zip(source1, \u2026ombineFunction(t1, t2) })");
        return numberedErrors.flatMap(error -> delayOnDisconnect((Throwable) error));
    }

    // A dropped connection is retried after a short pause; any other error ends the retries
    private static final ObservableSource delayOnDisconnect(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        if (it instanceof BleDisconnectedException) {
            // The timer's single emission tells retryWhen to resubscribe, 500 ms after the
            // disconnect.
            return Observable.timer(500L, TimeUnit.MILLISECONDS);
        }
        return Observable.error(it);
    }

    private final Observable retryOnError(Observable $this$retryOnError, int retries) {
        // retryWhen feeds each error into the handler. An emission from the handler resubscribes
        // the source, and an error or completion from it ends the stream.
        Observable retried = $this$retryOnError.retryWhen(errors -> retryOnError$lambda$3(retries, (Observable) errors));
        Intrinsics.checkNotNullExpressionValue(retried, "retryWhen(...)");
        return retried;
    }

    private final Single connectWithDebounce(Maybe $this$connectWithDebounce, ScannedDevice device) {
        // Waits 100 ms after the user arrives before starting the connection.
        Maybe debounced = $this$connectWithDebounce.delay(100L, TimeUnit.MILLISECONDS);
        Single connected = debounced.flatMapSingle(user -> connectAndRegister(this, device, (User) user));
        Intrinsics.checkNotNullExpressionValue(connected, "flatMapSingle(...)");
        return connected;
    }

    private static final SingleSource connectAndRegister(PairingFlow this$0, ScannedDevice $deviceResult, User user) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($deviceResult, "$deviceResult");
        Intrinsics.checkNotNullParameter(user, "user");
        // The connection is retried with a limit of 2 through retryOnError, and each DeviceFacade
        // that is established is logged.
        Observable connection = RxExtensionsKt.logMaybeDefault(this$0.retryOnError($deviceResult.observeConnect(), 2), "PAIRING - Connection", 0,
                given -> connectedMessage((SwitchCommands) given), 2, null);
        // firstOrError takes the paired page from the first successful pass and then disposes the
        // chain, which drops the connection subscription. If the chain completes without a page,
        // it fails with NoSuchElementException.
        return connection.flatMap(facade -> awaitMacNotification(user, this$0, $deviceResult, (SwitchCommands) facade)).firstOrError();
    }

    private static final String connectedMessage(SwitchCommands it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return "Connected: " + it;
    }

    // Waits for the MAC address notification, answers it with the identifier, registers the device and then switches it
    private static final ObservableSource awaitMacNotification(User $user, PairingFlow this$0, ScannedDevice $deviceResult, SwitchCommands facade) {
        Intrinsics.checkNotNullParameter($user, "$user");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($deviceResult, "$deviceResult");
        Intrinsics.checkNotNullParameter(facade, "facade");
        Observable notifications = RxExtensionsKt.logMaybeDefault(((ModeCommands) facade).sendModeRequest(MacAddressConverter.INSTANCE), "PAIRING - Notify on MacAddress", 0,
                given -> notifiedMessage((Observable) given), 2, null);
        // take(1) keeps only the first MAC address and cancels the notification subscription, so
        // registration and the switch command run once per connection.
        Observable macAddresses = notifications.flatMap(notification -> sendIdentifierOnNotification(facade, $user, this$0, (Observable) notification)).take(1L);
        Observable registered = macAddresses.flatMapSingle(macAddress -> registerDeviceForUser$lambda$1$lambda$0(this$0, $deviceResult, $user, (MacAddress) macAddress));
        // The registration result only acts as a trigger; sendSwitchCommand yields the paired
        // page.
        return registered.flatMapSingle(isRegistered -> sendSwitchCommand(facade, $user, this$0, (Boolean) isRegistered));
    }

    private static final String notifiedMessage(Observable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return "Notified: " + it;
    }

    private static final ObservableSource sendIdentifierOnNotification(SwitchCommands $facade, User $user, PairingFlow this$0, Observable notification) {
        Intrinsics.checkNotNullParameter($facade, "$facade");
        Intrinsics.checkNotNullParameter($user, "$user");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(notification, "notification");
        // The identifier carries the user and the current time count from ScanTimings.
        Single sent = RxExtensionsKt.logObservableDefault(((ModeCommands) $facade).toSetModeSingle(new IdentifierRequest($user, this$0.timeCountProvider.now())), "PAIRING - Send Identifier", 0,
                given -> sentMessage((ModeCommands) given), 2, null);
        // The notification Observable is subscribed only after the identifier write succeeds. A
        // failed write errors this branch, and no MAC address is read.
        return sent.flatMapObservable(commands -> notificationAfterSend(notification, (ModeCommands) commands));
    }

    private static final String sentMessage(ModeCommands it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return "Sent: " + it;
    }

    private static final ObservableSource notificationAfterSend(Observable $notification, ModeCommands it) {
        Intrinsics.checkNotNullParameter($notification, "$notification");
        Intrinsics.checkNotNullParameter(it, "it");
        return $notification;
    }

    private static final SingleSource sendSwitchCommand(SwitchCommands $facade, User $user, PairingFlow this$0, Boolean it) {
        Intrinsics.checkNotNullParameter($facade, "$facade");
        Intrinsics.checkNotNullParameter($user, "$user");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        // onErrorComplete swallows a failed switch command, so a registered device still ends the
        // flow with the paired page.
        return RxExtensionsKt.logCompletableDefault($facade.toSwitchCompletable(new SwitchRequest(ResultState.Empty.INSTANCE, $user)), "PAIRING - Sent Switch command", null, 2, null).onErrorComplete()
                .toSingleDefault(this$0.viewStateFactory.pairedState());
    }

    private static final String stateMessage(WizardPage state) {
        return String.valueOf(state);
    }

}
