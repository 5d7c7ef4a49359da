/*
 * Provides static helpers for reactive streams, LiveData-held sets, connected-device conversion,
 * time and byte reading, text resolution and UUID matching. The reactive helpers wrap an f_2, k_2,
 * p_2, y_2 or F7.a_2 and return a new chained stream: scheduler pairs, timeouts, loading-flag
 * tracking and logging. Device streams pass through isSupportedDevice before toDeviceInfo, so the
 * mapper can assume a non-null result. The LiveData helpers share one pattern: read the current
 * Set with e(), change it in place, then hand the same reference back with o() so observers see a
 * new value. The ByteBuffer readers consume bytes from the buffer's current position, so call
 * order decides which bytes each one gets.
 */
package app.extensions;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import advertisement.AdvertisementData;

import android.content.Context;
import android.content.res.Resources;

import androidx.lifecycle.MutableLiveData;

import com.zennotec.gaea.data.schema.dao.TextType;
import com.zennotec.gaea.domain.bluetooth.scanner.entity.ConnectionState;
import com.zennotec.gaea.domain.device.entity.DeviceType;
import com.zennotec.gaea.domain.device.entity.VersionStatus;

import connection.ConnectingDeviceInfo;

import app.device.ConnectedDevice;
import app.device.ConnectingDevice;
import app.device.ScannedDevice;
import app.device.ScannedDeviceInfo;

import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

import app.logging.LoggingOperator;

import app.state.MacAddress;
import app.state.ResultState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import version.InterfaceVersionParser;
import version.Version;

public abstract class RxExtensionsKt {

    // All-zero UUID
    private static final UUID NIL_UUID = new UUID(ByteBuffer.wrap(new byte[16]).getLong(), ByteBuffer.wrap(new byte[16]).getLong());

    /**
     * Puts the subscription on the scheduler from e8.a_2.c() and delivery on the one from
     * H7.a_2.a(); the other subscribeIoObserveMain overloads and subscribeIoObserveMainCompletable
     * do the same for their stream types.
     */
    public static final Flowable subscribeIoObserveMain(Flowable observable) {
        Intrinsics.checkNotNullParameter(observable, "<this>");
        Flowable scheduled = observable.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(scheduled, "observeOn(...)");
        return scheduled;
    }

    public static final void addAllToLiveSet(MutableLiveData mutableLiveData, Object... items) {
        Intrinsics.checkNotNullParameter(mutableLiveData, "<this>");
        Intrinsics.checkNotNullParameter(items, "items");
        // The Set is changed in place and then written back; when no Set is held yet, a new
        // LinkedHashSet is used, which keeps insertion order.
        Set elements = (Set) mutableLiveData.getValue();
        if (elements == null) {
            elements = new LinkedHashSet();
        }
        CollectionsKt.addAll(elements, items);
        mutableLiveData.setValue(elements);
    }

    public static final Maybe subscribeIoObserveMain(Maybe maybe) {
        Intrinsics.checkNotNullParameter(maybe, "<this>");
        Maybe scheduled = maybe.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(scheduled, "observeOn(...)");
        return scheduled;
    }

    /**
     * Returns the items as a list only when none is null, so callers get all-or-nothing; for
     * example (a, null, b) gives null, (a, b) gives [a, b], and no items gives an empty list
     * rather than null.
     */
    public static final List nonNullListOrNull(Object... items) {
        Intrinsics.checkNotNullParameter(items, "items");
        ArrayList destination = new ArrayList();
        for (Object obj : items) {
            if (obj != null) {
                destination.add(obj);
            }
        }
        // A size mismatch means at least one null was dropped in the loop above.
        if (destination.size() != items.length) {
            return null;
        }
        return destination;
    }

    public static final Observable subscribeIoObserveMain(Observable flowable) {
        Intrinsics.checkNotNullParameter(flowable, "<this>");
        Observable scheduled = flowable.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(scheduled, "observeOn(...)");
        return scheduled;
    }

    public static final Flowable toFlowable(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "<this>");
        return io.reactivex.rxkotlin.FlowableKt.toFlowable((Iterable) CollectionsKt.listOf(obj));
    }

    public static final Single subscribeIoObserveMain(Single single) {
        Intrinsics.checkNotNullParameter(single, "<this>");
        Single scheduled = single.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(scheduled, "observeOn(...)");
        return scheduled;
    }

    public static final ConnectingDevice toConnectedDevice(ConnectedDevice connectedDevice) {
        Intrinsics.checkNotNullParameter(connectedDevice, "<this>");
        // A ConnectingDeviceInfo is built only when the result state equals
        // ResultState.Failure.INSTANCE; any other state, including null, returns null.
        ConnectedDevice it = Intrinsics.areEqual(connectedDevice.getMode(), ResultState.Failure.INSTANCE) ? connectedDevice : null;
        if (it != null) {
            MacAddress macAddress = it.getMacAddress();
            String name = it.getName();
            Function3 connect = it.getConnectToFacadeFunction();
            Intrinsics.checkNotNull(connect);
            ConnectionState connectionState = it.getConnectionState();
            return new ConnectingDeviceInfo(macAddress, name, connect, connectionState);
        }
        return null;
    }

    public static final Maybe toSingle(Object obj) {
        Maybe just = Maybe.just(obj);
        Intrinsics.checkNotNullExpressionValue(just, "just(...)");
        return just;
    }

    /**
     * Builds the timeout from two parts: a first-item timeout made from f_2.Q() delayed by timeout
     * in timeUnit, and a per-item selector that returns emptyFlowable for every item.
     */
    public static final Flowable timeoutWithLog(Flowable observable, long timeout, TimeUnit timeUnit) {
        Intrinsics.checkNotNullParameter(observable, "<this>");
        Intrinsics.checkNotNullParameter(timeUnit, "timeUnit");
        Function1 itemTimeout = item -> emptyFlowable(item);
        Flowable result = observable.timeout(Flowable.empty().delay(timeout, timeUnit), item -> invokeMapper(itemTimeout, item));
        Intrinsics.checkNotNullExpressionValue(result, "timeout(...)");
        return result;
    }

    /**
     * Returns null unless isSupportedDevice holds, which guarantees the firmware version, result
     * state and connect function read below are non-null.
     */
    public static final ScannedDevice toDeviceInfo(ConnectedDevice connectedDevice) {
        Intrinsics.checkNotNullParameter(connectedDevice, "<this>");
        ConnectedDevice it = isSupportedDevice(connectedDevice) ? connectedDevice : null;
        if (it != null) {
            MacAddress macAddress = it.getMacAddress();
            String name = it.getName();
            int rssi = it.getSignalStrength();
            String firmwareVersion = it.getInterfaceVersion();
            Intrinsics.checkNotNull(firmwareVersion);
            DeviceType deviceType = it.getDeviceType();
            ResultState resultState = it.getMode();
            Intrinsics.checkNotNull(resultState);
            Function3 connect = it.getConnectToFacadeFunction();
            Intrinsics.checkNotNull(connect);
            AdvertisementData advertisementData = it.getAdvertisementData();
            kotlin.jvm.functions.Function0 action = it.getConnectionStateFunction();
            ConnectionState connectionState = it.getConnectionState();
            InterfaceVersionParser parser = InterfaceVersionParser.instance;
            String versionText = it.getInterfaceVersion();
            Intrinsics.checkNotNull(versionText);
            // The interface version comes from both the firmware version text and the
            // advertisement data, so a device with the same firmware can parse differently if its
            // advertisement differs.
            Version interfaceVersion = parser.parseInterfaceVersion(versionText, it.getAdvertisementData());
            return new ScannedDeviceInfo(macAddress, name, rssi, firmwareVersion, deviceType, resultState, connect, advertisementData, connectionState, action, interfaceVersion);
        }
        return null;
    }

    private static final Flowable emptyFlowable(Object obj) {
        return Flowable.never();
    }

    /**
     * The cleared Set is written back even when it was null, so observers are still notified and
     * receive null in that case.
     */
    /** Holds a new Set of items in place of the held one. */
    public static final void setItems(MutableLiveData mutableLiveData, Object... items) {
        Intrinsics.checkNotNullParameter(mutableLiveData, "<this>");
        mutableLiveData.setValue(new LinkedHashSet(java.util.Arrays.asList(items)));
    }

    public static final long toMillis(Calendar calendar) {
        Intrinsics.checkNotNullParameter(calendar, "<this>");
        return calendar.getTimeInMillis();
    }

    public static final void clearLiveSet(MutableLiveData mutableLiveData) {
        Intrinsics.checkNotNullParameter(mutableLiveData, "<this>");
        Set value = (Set) mutableLiveData.getValue();
        if (value != null) {
            value.clear();
        }
        mutableLiveData.setValue(value);
    }

    public static final long currentUnixSeconds() {
        return toUnixSeconds(new Date());
    }

    /**
     * Sets isLoading to TRUE through the callback given the I7.b_2 and back to FALSE in the final
     * step; unlike trackLoadingObservable, the FALSE is written with m() rather than o().
     */
    public static final io.reactivex.Completable trackLoadingCompletable(io.reactivex.Completable completable, MutableLiveData isLoading) {
        Intrinsics.checkNotNullParameter(completable, "<this>");
        Intrinsics.checkNotNullParameter(isLoading, "isLoading");
        Function1 onSubscribe = disposable -> markLoadingStartedOnNextItem(isLoading, (io.reactivex.disposables.Disposable) disposable);
        io.reactivex.Completable tracked = completable.doOnSubscribe(o -> acceptOnDoNext(onSubscribe, o)).doFinally(() -> postLoadingFalseOnFinally(isLoading));
        Intrinsics.checkNotNullExpressionValue(tracked, "doFinally(...)");
        return tracked;
    }

    /**
     * Registers the disposable with the composite so that it is released together with everything
     * else that composite holds.
     */
    public static final void addToComposite(io.reactivex.disposables.Disposable disposable, io.reactivex.disposables.CompositeDisposable composite) {
        Intrinsics.checkNotNullParameter(disposable, "<this>");
        Intrinsics.checkNotNullParameter(composite, "composite");
        composite.add(disposable);
    }

    /**
     * Same TRUE/FALSE loading pattern as trackLoadingCompletable, but the start callback receives
     * the g9.c_2 handed to it by N, and FALSE is written with m() in the final step.
     */
    public static final Flowable trackLoadingFlowable(Flowable observable, MutableLiveData isLoading) {
        Intrinsics.checkNotNullParameter(observable, "<this>");
        Intrinsics.checkNotNullParameter(isLoading, "isLoading");
        Function1 onSubscribe = subscription -> markLoadingStartedOnValue(isLoading, (org.reactivestreams.Subscription) subscription);
        Flowable tracked = observable.doOnSubscribe(o -> acceptOnFinally(onSubscribe, o)).doFinally(() -> postLoadingFalse(isLoading));
        Intrinsics.checkNotNullExpressionValue(tracked, "doFinally(...)");
        return tracked;
    }

    /**
     * Filtering with isSupportedDevice before mapping is what lets mapToDeviceInfo assert that
     * toDeviceInfo returned non-null; mapping first would hit the null that toDeviceInfo returns
     * for unsupported devices.
     */
    public static final Flowable filterAndMapSupportedDevices(Flowable observable) {
        Intrinsics.checkNotNullParameter(observable, "<this>");
        Function1 supported = device -> filterSupported((ConnectedDevice) device);
        Flowable filtered = observable.filter(o -> invokePredicate(supported, o));
        Function1 mapper = device -> mapToDeviceInfo((ConnectedDevice) device);
        Flowable mapped = filtered.map(o -> invokeDeviceMapper(mapper, o));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    /**
     * For y_2 streams both the TRUE at start and the FALSE at the end are written with o().
     */
    public static final Single trackLoadingObservable(Single single, MutableLiveData isLoading) {
        Intrinsics.checkNotNullParameter(single, "<this>");
        Intrinsics.checkNotNullParameter(isLoading, "isLoading");
        Function1 onSubscribe = disposable -> markLoadingStarted(isLoading, (io.reactivex.disposables.Disposable) disposable);
        Single tracked = single.doOnSubscribe(o -> acceptOnNext(onSubscribe, o)).doFinally(() -> markLoadingFinished(isLoading));
        Intrinsics.checkNotNullExpressionValue(tracked, "doFinally(...)");
        return tracked;
    }

    private static final kotlin.Unit markLoadingStarted(MutableLiveData mutableLiveData, io.reactivex.disposables.Disposable it) {
        Intrinsics.checkNotNullParameter(mutableLiveData, "$isLoading");
        mutableLiveData.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Adapts the l_2 predicate to the filter callback by casting its result to Boolean and
     * unboxing it.
     */
    private static final boolean invokePredicate(Function1 predicate, Object p0) {
        Intrinsics.checkNotNullParameter(predicate, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Boolean) predicate.invoke(p0);
    }

    private static final void acceptOnNext(Function1 oneArgFunction, Object p0) {
        Intrinsics.checkNotNullParameter(oneArgFunction, "$tmp0");
        oneArgFunction.invoke(p0);
    }

    private static final void markLoadingFinished(MutableLiveData mutableLiveData) {
        Intrinsics.checkNotNullParameter(mutableLiveData, "$isLoading");
        mutableLiveData.setValue(Boolean.FALSE);
    }

    /**
     * Adapts the l_2 mapper to the map callback, casting its result to ScannedDevice.
     */
    private static final ScannedDevice invokeDeviceMapper(Function1 mapper, Object p0) {
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (ScannedDevice) mapper.invoke(p0);
    }

    private static final kotlin.Unit markLoadingStartedOnValue(MutableLiveData mutableLiveData, org.reactivestreams.Subscription it) {
        Intrinsics.checkNotNullParameter(mutableLiveData, "$isLoading");
        mutableLiveData.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }

    private static final void acceptOnFinally(Function1 oneArgFunction, Object p0) {
        Intrinsics.checkNotNullParameter(oneArgFunction, "$tmp0");
        oneArgFunction.invoke(p0);
    }

    private static final void postLoadingFalse(MutableLiveData mutableLiveData) {
        Intrinsics.checkNotNullParameter(mutableLiveData, "$isLoading");
        mutableLiveData.postValue(Boolean.FALSE);
    }

    private static final kotlin.Unit markLoadingStartedOnNextItem(MutableLiveData mutableLiveData, io.reactivex.disposables.Disposable it) {
        Intrinsics.checkNotNullParameter(mutableLiveData, "$isLoading");
        mutableLiveData.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }

    private static final void acceptOnDoNext(Function1 oneArgFunction, Object p0) {
        Intrinsics.checkNotNullParameter(oneArgFunction, "$tmp0");
        oneArgFunction.invoke(p0);
    }

    private static final void postLoadingFalseOnFinally(MutableLiveData mutableLiveData) {
        Intrinsics.checkNotNullParameter(mutableLiveData, "$isLoading");
        mutableLiveData.postValue(Boolean.FALSE);
    }

    private static final boolean filterSupported(ConnectedDevice it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return isSupportedDevice(it);
    }

    /**
     * Only reached after filterSupported passed for the same device, so toDeviceInfo is expected
     * to return a value here.
     */
    private static final ScannedDevice mapToDeviceInfo(ConnectedDevice it) {
        Intrinsics.checkNotNullParameter(it, "it");
        ScannedDevice deviceInfo = toDeviceInfo(it);
        Intrinsics.checkNotNull(deviceInfo);
        return deviceInfo;
    }

    public static final Single toObservable(Object obj) {
        Single just = Single.just(obj);
        Intrinsics.checkNotNullExpressionValue(just, "just(...)");
        return just;
    }

    /**
     * Integer division truncates toward zero, so sub-second parts are dropped; for example 1700 ms
     * gives 1 and -1500 ms gives -1, not -2.
     */
    public static final long toUnixSeconds(Date date) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        return date.getTime() / 1000;
    }

    public static final long toUnixSeconds(Calendar calendar) {
        Intrinsics.checkNotNullParameter(calendar, "<this>");
        return calendar.getTimeInMillis() / 1000;
    }

    /**
     * Seconds are scaled back to milliseconds and boxed as a Long, which DateFormat.format(Object)
     * accepts as a Number; for example 2 seconds is formatted as the instant 2000 ms after the
     * epoch. Very large values overflow in the multiplication.
     */
    public static final String formatUnixSeconds(DateFormat dateFormat, long seconds) {
        Intrinsics.checkNotNullParameter(dateFormat, "<this>");
        String format = dateFormat.format(Long.valueOf(1000 * seconds));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    /**
     * Adapts the l_2 selector used by timeoutWithLog, casting its result to g9.a_2.
     */
    private static final org.reactivestreams.Publisher invokeMapper(Function1 oneArgFunction, Object p0) {
        Intrinsics.checkNotNullParameter(oneArgFunction, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (org.reactivestreams.Publisher) oneArgFunction.invoke(p0);
    }

    /**
     * The three non-null checks cover exactly the fields that toDeviceInfo later asserts, so this
     * predicate must stay in step with that method.
     */
    public static final boolean isSupportedDevice(ConnectedDevice connectedDevice) {
        Intrinsics.checkNotNullParameter(connectedDevice, "<this>");
        return connectedDevice.getVersionStatus() == VersionStatus.SUPPORTED && connectedDevice.getFirmwareVersion() != null && connectedDevice.getMode() != null && connectedDevice.getConnectToFacadeFunction() != null;
    }

    /**
     * Chains, in order, a callback that logs logText's value under label, an error logger, a
     * "Stream subscribed" logger and a "Stream terminated" logger in the final step; all messages
     * are tagged with label.
     */
    public static final io.reactivex.Completable logCompletable(io.reactivex.Completable completable, String label, kotlin.jvm.functions.Function0 logText) {
        Intrinsics.checkNotNullParameter(completable, "<this>");
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(logText, "logText");
        Function1 onSubscribeText = disposable -> logTextOnSubscribe(label, logText, (io.reactivex.disposables.Disposable) disposable);
        io.reactivex.Completable withText = completable.doOnSubscribe(o -> acceptLogged(onSubscribeText, o));
        Function1 onError = error -> logError(label, (Throwable) error);
        io.reactivex.Completable withError = withText.doOnError(o -> acceptOnError(onError, o));
        Function1 onSubscribe = disposable -> logSubscribed(label, (io.reactivex.disposables.Disposable) disposable);
        io.reactivex.Completable logged = withError.doOnSubscribe(o -> acceptOnSubscribe(onSubscribe, o)).doFinally(() -> logTerminated(label));
        Intrinsics.checkNotNullExpressionValue(logged, "doFinally(...)");
        return logged;
    }

    /**
     * Fills defaults from the bit mask: bit 1 sets label to "", bit 2 sets logText to a supplier
     * of "". For example mask 3 replaces both, and mask 0 keeps both arguments.
     */
    public static io.reactivex.Completable logCompletableDefault(io.reactivex.Completable completable, String label, kotlin.jvm.functions.Function0 logText, int mask, Object defaultConstructorMarker) {
        if ((mask & 1) != 0) {
            label = "";
        }
        if ((mask & 2) != 0) {
            logText = () -> emptyLogText();
        }
        return logCompletable(completable, label, logText);
    }

    private static final String emptyLogText() {
        return "";
    }

    /**
     * logText is called here, inside the callback, so its value is computed again at each
     * subscription rather than once when logCompletable is called.
     */
    private static final kotlin.Unit logTextOnSubscribe(String str, kotlin.jvm.functions.Function0 valueSupplier, io.reactivex.disposables.Disposable it) {
        Intrinsics.checkNotNullParameter(str, "$label");
        Intrinsics.checkNotNullParameter(valueSupplier, "$logText");
        timber.log.Timber.tag(str).d((String) valueSupplier.invoke());
        return kotlin.Unit.INSTANCE;
    }

    private static final void acceptLogged(Function1 oneArgFunction, Object p0) {
        Intrinsics.checkNotNullParameter(oneArgFunction, "$tmp0");
        oneArgFunction.invoke(p0);
    }

    private static final kotlin.Unit logError(String str, Throwable th) {
        Intrinsics.checkNotNullParameter(str, "$label");
        timber.log.Timber.tag(str).e(th, "OnError called");
        return kotlin.Unit.INSTANCE;
    }

    private static final void acceptOnError(Function1 oneArgFunction, Object p0) {
        Intrinsics.checkNotNullParameter(oneArgFunction, "$tmp0");
        oneArgFunction.invoke(p0);
    }

    private static final kotlin.Unit logSubscribed(String str, io.reactivex.disposables.Disposable it) {
        Intrinsics.checkNotNullParameter(str, "$label");
        timber.log.Timber.tag(str).d("Stream subscribed");
        return kotlin.Unit.INSTANCE;
    }

    private static final void acceptOnSubscribe(Function1 oneArgFunction, Object p0) {
        Intrinsics.checkNotNullParameter(oneArgFunction, "$tmp0");
        oneArgFunction.invoke(p0);
    }

    private static final void logTerminated(String str) {
        Intrinsics.checkNotNullParameter(str, "$label");
        timber.log.Timber.tag(str).d("Stream terminated");
    }

    /**
     * Uses the same LoggingOperator, built from level, label and logText, that the k_2, p_2 and
     * y_2 logging variants use.
     */
    public static final Flowable logFlowable(Flowable observable, String label, int level, Function1 logText) {
        Intrinsics.checkNotNullParameter(observable, "<this>");
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(logText, "logText");
        Flowable composed = observable.compose(new LoggingOperator(level, label, logText::invoke));
        Intrinsics.checkNotNullExpressionValue(composed, "compose(...)");
        return composed;
    }

    /**
     * Bit 1 of mask resets label to "", bit 2 sets level to 3 and bit 4 sets logText to a function
     * that returns "Item emitted: " followed by the item; for example mask 6 keeps the caller's
     * label but replaces level and logText.
     */
    public static Flowable logFlowableDefault(Flowable observable, String label, int level, Function1 logText, int mask, Object defaultConstructorMarker) {
        if ((mask & 1) != 0) {
            label = "";
        }
        if ((mask & 2) != 0) {
            level = 3;
        }
        if ((mask & 4) != 0) {
            logText = item -> describeFlowableItem(item);
        }
        return logFlowable(observable, label, level, logText);
    }

    private static final String describeFlowableItem(Object it) {
        return "Item emitted: " + it;
    }

    /**
     * Wraps the k_2 with a LoggingOperator through f, the same operator that logFlowable uses.
     */
    public static final Maybe logSingle(Maybe maybe, String label, int level, Function1 logText) {
        Intrinsics.checkNotNullParameter(maybe, "<this>");
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(logText, "logText");
        Maybe composed = maybe.compose(new LoggingOperator(level, label, logText::invoke));
        Intrinsics.checkNotNullExpressionValue(composed, "compose(...)");
        return composed;
    }

    /**
     * Applies the same mask defaults as logFlowableDefault: bit 1 sets label, bit 2 sets level 3
     * and bit 4 sets the item text.
     */
    public static Maybe logSingleDefault(Maybe maybe, String label, int level, Function1 logText, int mask, Object defaultConstructorMarker) {
        if ((mask & 1) != 0) {
            label = "";
        }
        if ((mask & 2) != 0) {
            level = 3;
        }
        if ((mask & 4) != 0) {
            logText = item -> describeSingleItem(item);
        }
        return logSingle(maybe, label, level, logText);
    }

    private static final String describeSingleItem(Object it) {
        return "Item emitted: " + it;
    }

    /**
     * Wraps the p_2 with a LoggingOperator through compose, the same operator that logFlowable
     * uses.
     */
    public static final Observable logMaybe(Observable flowable, String label, int level, Function1 logText) {
        Intrinsics.checkNotNullParameter(flowable, "<this>");
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(logText, "logText");
        Observable compose = flowable.compose(new LoggingOperator(level, label, logText::invoke));
        Intrinsics.checkNotNullExpressionValue(compose, "compose(...)");
        return compose;
    }

    /**
     * Applies the same mask defaults as logFlowableDefault: bit 1 sets label, bit 2 sets level 3
     * and bit 4 sets the item text.
     */
    public static Observable logMaybeDefault(Observable flowable, String label, int level, Function1 logText, int mask, Object defaultConstructorMarker) {
        if ((mask & 1) != 0) {
            label = "";
        }
        if ((mask & 2) != 0) {
            level = 3;
        }
        if ((mask & 4) != 0) {
            logText = item -> describeMaybeItem(item);
        }
        return logMaybe(flowable, label, level, logText);
    }

    private static final String describeMaybeItem(Object it) {
        return "Item emitted: " + it;
    }

    /**
     * Wraps the y_2 with a LoggingOperator through g, the same operator that logFlowable uses.
     */
    public static final Single logObservable(Single single, String label, int level, Function1 logText) {
        Intrinsics.checkNotNullParameter(single, "<this>");
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(logText, "logText");
        Single composed = single.compose(new LoggingOperator(level, label, logText::invoke));
        Intrinsics.checkNotNullExpressionValue(composed, "compose(...)");
        return composed;
    }

    /**
     * Applies the same mask defaults as logFlowableDefault: bit 1 sets label, bit 2 sets level 3
     * and bit 4 sets the item text.
     */
    public static Single logObservableDefault(Single single, String label, int level, Function1 logText, int mask, Object defaultConstructorMarker) {
        if ((mask & 1) != 0) {
            label = "";
        }
        if ((mask & 2) != 0) {
            level = 3;
        }
        if ((mask & 4) != 0) {
            logText = item -> describeObservableItem(item);
        }
        return logObservable(single, label, level, logText);
    }

    private static final String describeObservableItem(Object it) {
        return "Item emitted: " + it;
    }

    /**
     * For StringReference, text is taken as the name of a string resource in the app's own package
     * and resolved at runtime. For StringValue, text is returned unchanged.
     */
    public static final String resolveText(String text, TextType type, Context context) {
        String string;
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(context, "context");
        switch (type) {
            case StringReference:
                Resources resources = context.getResources();
                // getIdentifier returns 0 when no resource has that name, and
                // Resources.getString(0) then throws Resources.NotFoundException, so a misspelled
                // name fails here rather than returning a value.
                string = resources.getString(resources.getIdentifier(text, "string", context.getPackageName()));
                Intrinsics.checkNotNull(string);
                break;
            case StringValue:
                return text;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return string;
    }

    // Equal UUIDs match; otherwise only the bits set in mask are compared
    public static final boolean uuidMatchesWithMask(UUID uuid, UUID UUIDToMatch, UUID mask) {
        // A null uuid never matches. UUIDToMatch and mask are checked before the null test, so
        // they must be non-null even when uuid is null.
        Intrinsics.checkNotNullParameter(UUIDToMatch, "UUIDToMatch");
        Intrinsics.checkNotNullParameter(mask, "mask");
        boolean z = false;
        if (uuid == null) {
            return false;
        }
        if (Intrinsics.areEqual(uuid, UUIDToMatch)) {
            return true;
        }
        // Both 64-bit halves must agree on the masked bits. For example, if the low halves are
        // 0xAB and 0xAF and the low mask is 0xF0, both reduce to 0xA0 and that half matches.
        if ((uuid.getLeastSignificantBits() & mask.getLeastSignificantBits()) == (UUIDToMatch.getLeastSignificantBits() & mask.getLeastSignificantBits()) && (uuid.getMostSignificantBits() & mask.getMostSignificantBits()) == (UUIDToMatch.getMostSignificantBits() & mask.getMostSignificantBits())) {
            z = true;
        }
        return z;
    }

    /**
     * Every caller shares one instance; UUID is immutable, so sharing it cannot leak changes
     * between callers.
     */
    public static final UUID getNilUuid() {
        return NIL_UUID;
    }

    /**
     * A null value gives the k_2 from r(); any other value is wrapped with k_2.C, as toSingle
     * does.
     */
    public static final Maybe toSingleOrEmpty(Object obj) {
        Maybe result;
        if (obj == null || (result = Maybe.just(obj)) == null) {
            result = Maybe.empty();
            Intrinsics.checkNotNullExpressionValue(result, "empty(...)");
        }
        return result;
    }

    public static final short readUnsignedByte(ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(byteBuffer, "<this>");
        // get() sign-extends, so the result is masked back to 0..255; for example byte 0xFF reads
        // as -1 and becomes 255. This advances the position by one byte.
        return (short) (((short) byteBuffer.get()) & 255);
    }

    public static final int readUnsignedShort(ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(byteBuffer, "<this>");
        // The mask turns the signed short into 0..65535; for example 0x8000 reads as -32768 and
        // becomes 32768. Uses the buffer's byte order and advances the position by two bytes.
        return byteBuffer.getShort() & 65535;
    }

    public static final long readUnsignedInt(ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(byteBuffer, "<this>");
        // The long mask keeps the full unsigned 32-bit range; for example an int of -1 becomes
        // 4294967295. Advances the position by four bytes.
        return byteBuffer.getInt() & 4294967295L;
    }

    public static final UUID readUuid(ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(byteBuffer, "<this>");
        // Java evaluates arguments left to right, so the first 8 bytes become the most significant
        // half and the next 8 the least. Reading 16 bytes with fewer remaining throws
        // BufferUnderflowException.
        return new UUID(byteBuffer.getLong(), byteBuffer.getLong());
    }

    public static final void removeFromLiveSet(MutableLiveData mutableLiveData, Object obj) {
        Intrinsics.checkNotNullParameter(mutableLiveData, "<this>");
        // Removing an absent element leaves the Set unchanged, but it is still written back, so
        // observers are notified either way.
        Set value = (Set) mutableLiveData.getValue();
        if (value != null) {
            value.remove(obj);
        }
        mutableLiveData.setValue(value);
    }

    /**
     * Removes every element that filter accepts, in place, and then writes the Set back even when
     * nothing was removed or the Set was null.
     */
    public static final void removeIfFromLiveSet(MutableLiveData mutableLiveData, Predicate filter) {
        Intrinsics.checkNotNullParameter(mutableLiveData, "<this>");
        Intrinsics.checkNotNullParameter(filter, "filter");
        Set value = (Set) mutableLiveData.getValue();
        if (value != null) {
            value.removeIf(filter);
        }
        mutableLiveData.setValue(value);
    }

    public static final io.reactivex.Completable subscribeIoObserveMainCompletable(io.reactivex.Completable completable) {
        Intrinsics.checkNotNullParameter(completable, "<this>");
        io.reactivex.Completable scheduled = completable.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(scheduled, "observeOn(...)");
        return scheduled;
    }

    /**
     * Looks up the element at index through CollectionsKt.T, so the result depends on that call's
     * handling of an index outside the iterable.
     */
    public static final Object readableAt(Iterable iterable, int index) {
        Intrinsics.checkNotNullParameter(iterable, "<this>");
        return CollectionsKt.elementAtOrNull(iterable, index);
    }

    /** As called with their default arguments: logging a Maybe and an Observable. */
    public static Maybe logMaybe(Maybe maybe, String label, int level, Function1 logText, int mask, Object defaultConstructorMarker) {
        return logSingleDefault(maybe, label, level, logText, mask, defaultConstructorMarker);
    }

    public static Flowable logFlowable(Flowable flowable, String label, int level, Function1 logText, int mask, Object defaultConstructorMarker) {
        return logFlowableDefault(flowable, label, level, logText, mask, defaultConstructorMarker);
    }

    public static Observable logObservable(Observable observable, String label, int level, Function1 logText, int mask, Object defaultConstructorMarker) {
        return logMaybeDefault(observable, label, level, logText, mask, defaultConstructorMarker);
    }
}
