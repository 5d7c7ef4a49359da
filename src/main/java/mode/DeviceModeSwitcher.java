/*
 * Turns a stream of scanned devices into a stream of open device connections, so that the
 * connected device ends up in the target mode. The input is de-duplicated and shared between two
 * branches. One branch waits for a device already in the mode and connects to it with retries. The
 * other waits for a device in another mode, reads the current user once, and sends a switch
 * request over a new connection. The two branches race through ambArray. The only state is the
 * target mode, the user repository and a fixed 50 ms delay, and none of these changes after
 * construction.
 */
package mode;

import app.device2.DeviceContext;
import app.device2.SwitchCommands;
import app.logging.Logger;
import app.measurement.source.UserRepository;
import app.extensions.RxExtensionsKt;
import app.device.ScannedDevice;
import app.state.ResultState;
import app.command.SwitchRequest;
import app.onboarding.User;

import com.polidea.rxandroidble2.exceptions.BleAlreadyConnectedException;
import com.polidea.rxandroidble2.exceptions.BleDisconnectedException;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.BiFunction;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.reactivestreams.Publisher;

public final class DeviceModeSwitcher implements DeviceModeSwitcherContract {
    /**
     * Used twice: as the 50 ms hold before connecting to a device already in mode, and as the
     * fixed wait before each connect retry.
     */
    private final long retryDelayMillis = 50L;
    /**
     * Target mode, compared with each scanned device's mode and packed into the SwitchRequest sent
     * to devices in another mode.
     */
    private final ResultState mode;
    private final UserRepository userRepository;
    
    /*
     * Sets the target mode for this object.
     * 
     * Awaits scanned devices. If a device in the target mode is found, connects
     * to it. Otherwise, takes the user from the repository, creates a switching
     * request, sends it to the connected device, thereby switching the mode,
     * and returns that connection.
     */
    public DeviceModeSwitcher(ResultState mode, UserRepository userRepository) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");

        this.mode = mode;
        this.userRepository = userRepository;
    }

    // Both paths watch the same devices; the one that emits first wins.
    @Override
    public Publisher apply(Flowable upstream) {
	Intrinsics.checkNotNullParameter(upstream, "upstream");

	// distinct() drops repeat emissions of an equal device, and share() lets both branches below
	// use one upstream subscription instead of subscribing to the scan twice.
	Flowable devices = upstream.distinct().share();

	// Logic for device IN already-required mode:

	Function1<ScannedDevice, Boolean> isInMode = DeviceModeSwitcher.this::isInMode;

	// take(1) ends this branch after the first matching device, so at most one in-mode device is
	// connected per subscription.
	Flowable connectionIfInMode = devices.filter((device) -> {
	    return (Boolean) isInMode.invoke((ScannedDevice) device);
	}).take(1L);
	Intrinsics.checkNotNullExpressionValue(connectionIfInMode, "take(...)");
	connectionIfInMode = RxExtensionsKt.logFlowableDefault(connectionIfInMode,
		"SWITCH - Found device in mode", 0,
		(device) -> describeDeviceAddressForLog((ScannedDevice) device), 2, (Object) null);

	// Holds the found device for retryDelayMillis (50 ms) before the connect starts.
	connectionIfInMode = connectionIfInMode.delay(DeviceModeSwitcher.this.retryDelayMillis, TimeUnit.MILLISECONDS);

	Function1<ScannedDevice, Publisher> connectToDeviceInMode =
		DeviceModeSwitcher.this::connectToDeviceInMode;

	connectionIfInMode = connectionIfInMode.flatMap((deviceResult) -> {
	    return (Publisher) connectToDeviceInMode.invoke((ScannedDevice) deviceResult);
	});

	Function1<DeviceContext, DeviceContext> asConnection = (it) -> {
	    return it;
	};
	// Identity map that only retypes items to DeviceContext, so both branches have the same
	// element type for ambArray.
	connectionIfInMode = connectionIfInMode.map((it) -> {
	    return (DeviceContext) asConnection.invoke((DeviceContext) it);
	});
	Intrinsics.checkNotNullExpressionValue(connectionIfInMode, "map(...)");

	// Logic for device NOT in already-required mode:

	Function1<ScannedDevice, Boolean> isNotInMode = DeviceModeSwitcher.this::isNotInMode;

	Flowable connectionIfNotInMode = devices.filter((device) -> {
	    return (Boolean) isNotInMode.invoke((ScannedDevice) device);
	}).take(1L);
	Intrinsics.checkNotNullExpressionValue(connectionIfNotInMode, "take(...)");
	connectionIfNotInMode = RxExtensionsKt.logFlowableDefault(connectionIfNotInMode,
		"SWITCH - Found device NOT in mode", 0,
		(device) -> describeDeviceAddress((ScannedDevice) device),
		2, (Object) null);

	Function1<ScannedDevice, Publisher> switchOnUserFound =
		DeviceModeSwitcher.this::switchOnUserFound;

	// Reads the current user, then connects to this one device and sends it the switch request.
	connectionIfNotInMode = connectionIfNotInMode.flatMap((device) -> {
	    return (Publisher) switchOnUserFound.invoke((ScannedDevice) device);
	});

	Function1<SwitchCommands, DeviceContext> asConnection2 = (it) -> {
	    return it;
	};
	// This compiles because SwitchCommands is assignable to DeviceContext; the object is passed on
	// unchanged.
	connectionIfNotInMode = connectionIfNotInMode.map((it) -> {
	    return (DeviceContext) asConnection2.invoke((SwitchCommands) it);
	});
	Intrinsics.checkNotNullExpressionValue(connectionIfNotInMode, "map(...)");

	// ambArray subscribes to both branches and keeps the first one that signals anything (an item,
	// an error or completion), cancelling the other.
	Flowable amb = Flowable.ambArray(new Publisher[] { connectionIfNotInMode, connectionIfInMode });
	Intrinsics.checkNotNullExpressionValue(amb, "ambArray(...)");
	return amb;
    }

    private final boolean isInMode(ScannedDevice it) {
	Intrinsics.checkNotNullParameter(it, "it");
	// areEqual is null-safe, so a device whose mode is null counts as not in mode and goes to the
	// switching branch.
	return Intrinsics.areEqual(this.mode, it.getMode());
    }

    private final boolean isNotInMode(ScannedDevice it) {
	Intrinsics.checkNotNullParameter(it, "it");
	return !Intrinsics.areEqual(this.mode, it.getMode());
    }

    private static final String describeDeviceAddress(ScannedDevice it) {
	return "Address: " + it.getMacAddress();
    }

    private static final String describeDeviceAddressForLog(ScannedDevice it) {
	return "Address: " + it.getMacAddress();
    }

    private final Publisher switchOnUserFound(ScannedDevice deviceResult) {
	Intrinsics.checkNotNullParameter(deviceResult, "deviceResult");
	// take(1) reads a single user state, so a later change of user does not send a second request
	// to this device.
	Observable users = this.userRepository.observeState().toObservable().take(1L);

	Function1<User, ObservableSource> connectAndSwitchMode =
		(user) -> connectAndSwitchMode(deviceResult, user);

	Observable switched = users.flatMap((user) -> {
	    return (ObservableSource) connectAndSwitchMode.invoke((User) user);
	});
	return switched.toFlowable(BackpressureStrategy.LATEST);
    }

    private final ObservableSource connectAndSwitchMode(ScannedDevice deviceResult, User user) {
	Intrinsics.checkNotNullParameter(user, "user");
	// A failed connect is replaced by an empty stream, which ends this branch without an item or
	// an error.
	Observable connectOrLog = deviceResult.observeConnect().onErrorResumeNext(Observable.empty());
	Intrinsics.checkNotNullExpressionValue(connectOrLog, "onErrorResumeNext(...)");
	connectOrLog = RxExtensionsKt.logMaybeDefault(connectOrLog,
		"SWITCH - Connecting to device NOT in mode", 0, (Function1) (new Function1<SwitchCommands, String>() {
		    public final String invoke(SwitchCommands it) {
			return "Address: " + it.getConfig();
		    }
		}), 2, (Object) null);

	Function1<SwitchCommands, SingleSource> switchServices =
		(deviceFacade) -> switchServices(user, deviceFacade);
	Observable switched = connectOrLog.flatMapSingle(
		(deviceFacade) -> (SingleSource) switchServices.invoke((SwitchCommands) deviceFacade));

	return switched;
    }

    private final SingleSource switchServices(User user, SwitchCommands deviceFacade) {
	Intrinsics.checkNotNullParameter(deviceFacade, "deviceFacade");
	// onErrorComplete turns a failed switch write into normal completion, so the failure does not
	// end the stream with an error.
	Completable switchCompletable = deviceFacade.toSwitchCompletable(new SwitchRequest(this.mode, user))
		.onErrorComplete();
	Intrinsics.checkNotNullExpressionValue(switchCompletable, "onErrorComplete(...)");
	SingleSource switched = RxExtensionsKt.logCompletable(switchCompletable, "SWITCH - Switching services",
		() -> "Switched")
		.andThen(Completable.never().toSingleDefault(deviceFacade));
	return switched;
    }

    private final Publisher connectToDeviceInMode(ScannedDevice deviceResult) {
	Intrinsics.checkNotNullParameter(deviceResult, "deviceResult");
	// Each connection is held for 500 ms after it emits, before the next step runs.
	Observable connecting = deviceResult.observeConnect().delay(500L, TimeUnit.MILLISECONDS);

	Function1<DeviceContext, SingleSource> awaitServicesDiscovered =
		DeviceModeSwitcher::awaitServicesDiscovered;

	Observable discovered = connecting.flatMapSingle((facade) -> {
	    return (SingleSource) awaitServicesDiscovered.invoke((DeviceContext) facade);
	});
	Intrinsics.checkNotNullExpressionValue(discovered, "flatMapSingle(...)");

	// Connect errors go through retryConnectErrors first, and only what gets past it reaches
	// handleConnectError; LATEST keeps the newest connection if the subscriber lags.
	Flowable connection = this.retryConnectErrors(discovered).onErrorResumeNext((error) -> {
	    return handleConnectError((Throwable) error);
	}).toFlowable(BackpressureStrategy.LATEST);
	Intrinsics.checkNotNullExpressionValue(connection, "toFlowable(...)");
	return RxExtensionsKt.logFlowableDefault(connection, "SWITCH - Connecting to device in mode", 0,
		(Function1) (new Function1<DeviceContext, String>() {
		    public final String invoke(DeviceContext it) {
			return "Address: " + it.getConfig();
		    }
		}), 2, (Object) null);
    }

    private static final SingleSource awaitServicesDiscovered(DeviceContext facade) {
	Intrinsics.checkNotNullParameter(facade, "facade");
	Single discovery = facade.getBleClient().disconnect();

	Function1<List, DeviceContext>
		returnFacade =
		(it) -> {
		    return facade;
		};

	// The list emitted by the disconnect() Single is discarded, and the facade passed in is
	// emitted in its place.
	return discovery.map((services) -> {
	    return (DeviceContext) returnFacade.invoke((List) services);
	});
    }

    // Disconnects and duplicate connections end the stream quietly; any other error is rethrown.
    private static final Observable handleConnectError(Throwable it) {
	Intrinsics.checkNotNullParameter(it, "it");
	// Every error is logged before it is sorted, including the ones that then end quietly.
	Logger.INSTANCE.error(it, "SWITCH - ERROR - Connect to device failed");

	Observable fallback;
	if (it instanceof BleDisconnectedException) {
	    fallback = Observable.empty();
	} else {
	    if (!(it instanceof BleAlreadyConnectedException)) {
		// rethrow lets a checked Throwable be thrown here; thrown inside the resume function, it
		// reaches the subscriber as an error.
		throw DeviceModeSwitcher.<RuntimeException>rethrow(it);
	    }

	    fallback = Observable.empty();
	}

	return fallback;
    }

    private final Observable retryConnectErrors(Observable connection) {

	Function1<Observable, ObservableSource> retryWithDelay =
		DeviceModeSwitcher.this::retryWithDelay;
	// retryWhen resubscribes to the whole connect sequence, including the 500 ms delay, each time
	// the handler emits.
	return connection.retryWhen((errors) -> {
	    return (ObservableSource) retryWithDelay.invoke((Observable) errors);
	});
    }

    // Allows up to three retries, each after the retry delay.
    private final ObservableSource retryWithDelay(Observable errors) {
	Intrinsics.checkNotNullParameter(errors, "errors");
	// range(1, 3) supplies three numbers, so zip can pair at most three errors; the second error,
	// for example, is paired with 2.
	Observable<Integer> attempts = Observable.range(1, 3);
	Intrinsics.checkNotNullExpressionValue(attempts, "range(...)");
	Observable zipped = Observable.zip(errors, attempts, new RetryCountCombiner());
	Intrinsics.checkExpressionValueIsNotNull(zipped, "Observable.zip(source1, \u2026ombineFunction(t1, t2) })");

	Function1<Integer, ObservableSource> delayRetry = DeviceModeSwitcher.this::delayRetry;
	return zipped.flatMap((attempt) -> {
	    return (ObservableSource) delayRetry.invoke((Integer) attempt);
	});
    }

    private final ObservableSource delayRetry(Integer it) {
	Intrinsics.checkNotNullParameter(it, "it");
	// The attempt number is ignored, so there is no backoff: attempt 1 and attempt 3 both wait the
	// same 50 ms.
	return Observable.timer(this.retryDelayMillis, TimeUnit.MILLISECONDS);
    }

    // Throws the given throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
	// Erasure makes the cast to T unchecked, so any Throwable leaves without a throws clause. The
	// RuntimeException return type lets callers write throw rethrow(x), and the method never
	// actually returns.
	throw (T) thrown;
    }

    // Pairs each error with its attempt number and keeps the number.
    public static final class RetryCountCombiner implements BiFunction<Throwable, Integer, Integer> {
	@Override
	public final Integer apply(Throwable t1, Integer t2) {
	    Intrinsics.checkParameterIsNotNull(t1, "t1");
	    Intrinsics.checkParameterIsNotNull(t2, "t2");
	    // The Throwable is dropped, and only the attempt number moves on to delayRetry.
	    return t2;
	}


    }
}
