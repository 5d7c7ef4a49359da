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

import F7.f_2;
import F7.k_2;
import F7.p_2;
import F7.y_2;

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

import app.function.l_2;
import app.function.q_2;

import u8.Intrinsics;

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
    public static final f_2 subscribeIoObserveMain(f_2 observable) {
        Intrinsics.f(observable, "<this>");
        f_2 scheduled = observable.Q0(e8.a_2.c()).n0(H7.a_2.a());
        Intrinsics.e(scheduled, "observeOn(...)");
        return scheduled;
    }

    public static final void addAllToLiveSet(MutableLiveData mutableLiveData, Object... items) {
        Intrinsics.f(mutableLiveData, "<this>");
        Intrinsics.f(items, "items");
        // The Set is changed in place and then written back; when no Set is held yet, a new
        // LinkedHashSet is used, which keeps insertion order.
        Set elements = (Set) mutableLiveData.e();
        if (elements == null) {
            elements = new LinkedHashSet();
        }
        CollectionsKt.v(elements, items);
        mutableLiveData.o(elements);
    }

    public static final k_2 subscribeIoObserveMain(k_2 maybe) {
        Intrinsics.f(maybe, "<this>");
        k_2 scheduled = maybe.N(e8.a_2.c()).F(H7.a_2.a());
        Intrinsics.e(scheduled, "observeOn(...)");
        return scheduled;
    }

    /**
     * Returns the items as a list only when none is null, so callers get all-or-nothing; for
     * example (a, null, b) gives null, (a, b) gives [a, b], and no items gives an empty list
     * rather than null.
     */
    public static final List nonNullListOrNull(Object... items) {
        Intrinsics.f(items, "items");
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

    public static final p_2 subscribeIoObserveMain(p_2 flowable) {
        Intrinsics.f(flowable, "<this>");
        p_2 scheduled = flowable.subscribeOn(e8.a_2.c()).observeOn(H7.a_2.a());
        Intrinsics.e(scheduled, "observeOn(...)");
        return scheduled;
    }

    public static final f_2 toFlowable(Object obj) {
        Intrinsics.f(obj, "<this>");
        return d8.c_2.a((Iterable) CollectionsKt.d(obj));
    }

    public static final y_2 subscribeIoObserveMain(y_2 single) {
        Intrinsics.f(single, "<this>");
        y_2 scheduled = single.Y(e8.a_2.c()).O(H7.a_2.a());
        Intrinsics.e(scheduled, "observeOn(...)");
        return scheduled;
    }

    public static final ConnectingDevice toConnectedDevice(ConnectedDevice connectedDevice) {
        Intrinsics.f(connectedDevice, "<this>");
        // A ConnectingDeviceInfo is built only when the result state equals
        // ResultState.Failure.INSTANCE; any other state, including null, returns null.
        ConnectedDevice it = Intrinsics.a(connectedDevice.getResultState(), ResultState.Failure.INSTANCE) ? connectedDevice : null;
        if (it != null) {
            MacAddress macAddress = it.getMacAddress();
            String name = it.getName();
            q_2 connect = it.getConnectFunction();
            Intrinsics.c(connect);
            ConnectionState connectionState = it.getConnectionState();
            return new ConnectingDeviceInfo(macAddress, name, connect, connectionState);
        }
        return null;
    }

    public static final k_2 toSingle(Object obj) {
        k_2 just = k_2.C(obj);
        Intrinsics.e(just, "just(...)");
        return just;
    }

    /**
     * Builds the timeout from two parts: a first-item timeout made from f_2.Q() delayed by timeout
     * in timeUnit, and a per-item selector that returns emptyFlowable for every item.
     */
    public static final f_2 timeoutWithLog(f_2 observable, long timeout, TimeUnit timeUnit) {
        Intrinsics.f(observable, "<this>");
        Intrinsics.f(timeUnit, "timeUnit");
        l_2 itemTimeout = item -> emptyFlowable(item);
        f_2 result = observable.d1(f_2.Q().z(timeout, timeUnit), item -> invokeMapper(itemTimeout, item));
        Intrinsics.e(result, "timeout(...)");
        return result;
    }

    /**
     * Returns null unless isSupportedDevice holds, which guarantees the firmware version, result
     * state and connect function read below are non-null.
     */
    public static final ScannedDevice toDeviceInfo(ConnectedDevice connectedDevice) {
        Intrinsics.f(connectedDevice, "<this>");
        ConnectedDevice it = isSupportedDevice(connectedDevice) ? connectedDevice : null;
        if (it != null) {
            MacAddress macAddress = it.getMacAddress();
            String name = it.getName();
            int rssi = it.getRssi();
            String firmwareVersion = it.getFirmwareVersion();
            Intrinsics.c(firmwareVersion);
            DeviceType deviceType = it.getDeviceType();
            ResultState resultState = it.getResultState();
            Intrinsics.c(resultState);
            q_2 connect = it.getConnectFunction();
            Intrinsics.c(connect);
            AdvertisementData advertisementData = it.getAdvertisementData();
            t8.a_2 action = it.getAction();
            ConnectionState connectionState = it.getConnectionState();
            InterfaceVersionParser parser = InterfaceVersionParser.INSTANCE;
            String versionText = it.getFirmwareVersion();
            Intrinsics.c(versionText);
            // The interface version comes from both the firmware version text and the
            // advertisement data, so a device with the same firmware can parse differently if its
            // advertisement differs.
            Version interfaceVersion = parser.parseInterfaceVersion(versionText, it.getAdvertisementData());
            return new ScannedDeviceInfo(macAddress, name, rssi, firmwareVersion, deviceType, resultState, connect, advertisementData, connectionState, action, interfaceVersion);
        }
        return null;
    }

    private static final f_2 emptyFlowable(Object obj) {
        return f_2.m0();
    }

    /**
     * The cleared Set is written back even when it was null, so observers are still notified and
     * receive null in that case.
     */
    public static final void clearLiveSet(MutableLiveData mutableLiveData) {
        Intrinsics.f(mutableLiveData, "<this>");
        Set value = (Set) mutableLiveData.e();
        if (value != null) {
            value.clear();
        }
        mutableLiveData.o(value);
    }

    public static final long currentUnixSeconds() {
        return toUnixSeconds(new Date());
    }

    /**
     * Sets isLoading to TRUE through the callback given the I7.b_2 and back to FALSE in the final
     * step; unlike trackLoadingObservable, the FALSE is written with m() rather than o().
     */
    public static final F7.a_2 trackLoadingCompletable(F7.a_2 completable, MutableLiveData isLoading) {
        Intrinsics.f(completable, "<this>");
        Intrinsics.f(isLoading, "isLoading");
        l_2 onSubscribe = disposable -> markLoadingStartedOnNextItem(isLoading, (I7.b_2) disposable);
        F7.a_2 tracked = completable.q(o -> acceptOnDoNext(onSubscribe, o)).m(() -> postLoadingFalseOnFinally(isLoading));
        Intrinsics.e(tracked, "doFinally(...)");
        return tracked;
    }

    /**
     * Registers the disposable with the composite so that it is released together with everything
     * else that composite holds.
     */
    public static final void addToComposite(I7.b_2 disposable, I7.a_2 composite) {
        Intrinsics.f(disposable, "<this>");
        Intrinsics.f(composite, "composite");
        composite.b(disposable);
    }

    /**
     * Same TRUE/FALSE loading pattern as trackLoadingCompletable, but the start callback receives
     * the g9.c_2 handed to it by N, and FALSE is written with m() in the final step.
     */
    public static final f_2 trackLoadingFlowable(f_2 observable, MutableLiveData isLoading) {
        Intrinsics.f(observable, "<this>");
        Intrinsics.f(isLoading, "isLoading");
        l_2 onSubscribe = subscription -> markLoadingStartedOnValue(isLoading, (g9.c_2) subscription);
        f_2 tracked = observable.N(o -> acceptOnFinally(onSubscribe, o)).H(() -> postLoadingFalse(isLoading));
        Intrinsics.e(tracked, "doFinally(...)");
        return tracked;
    }

    /**
     * Filtering with isSupportedDevice before mapping is what lets mapToDeviceInfo assert that
     * toDeviceInfo returned non-null; mapping first would hit the null that toDeviceInfo returns
     * for unsupported devices.
     */
    public static final f_2 filterAndMapSupportedDevices(f_2 observable) {
        Intrinsics.f(observable, "<this>");
        l_2 supported = device -> filterSupported((ConnectedDevice) device);
        f_2 filtered = observable.R(o -> invokePredicate(supported, o));
        l_2 mapper = device -> mapToDeviceInfo((ConnectedDevice) device);
        f_2 mapped = filtered.j0(o -> invokeDeviceMapper(mapper, o));
        Intrinsics.e(mapped, "map(...)");
        return mapped;
    }

    /**
     * For y_2 streams both the TRUE at start and the FALSE at the end are written with o().
     */
    public static final y_2 trackLoadingObservable(y_2 single, MutableLiveData isLoading) {
        Intrinsics.f(single, "<this>");
        Intrinsics.f(isLoading, "isLoading");
        l_2 onSubscribe = disposable -> markLoadingStarted(isLoading, (I7.b_2) disposable);
        y_2 tracked = single.v(o -> acceptOnNext(onSubscribe, o)).t(() -> markLoadingFinished(isLoading));
        Intrinsics.e(tracked, "doFinally(...)");
        return tracked;
    }

    private static final i8.j_2 markLoadingStarted(MutableLiveData mutableLiveData, I7.b_2 it) {
        Intrinsics.f(mutableLiveData, "$isLoading");
        mutableLiveData.o(Boolean.TRUE);
        return i8.j_2.a;
    }

    /**
     * Adapts the l_2 predicate to the filter callback by casting its result to Boolean and
     * unboxing it.
     */
    private static final boolean invokePredicate(l_2 predicate, Object p0) {
        Intrinsics.f(predicate, "$tmp0");
        Intrinsics.f(p0, "p0");
        return (Boolean) predicate.invoke(p0);
    }

    private static final void acceptOnNext(l_2 oneArgFunction, Object p0) {
        Intrinsics.f(oneArgFunction, "$tmp0");
        oneArgFunction.invoke(p0);
    }

    private static final void markLoadingFinished(MutableLiveData mutableLiveData) {
        Intrinsics.f(mutableLiveData, "$isLoading");
        mutableLiveData.o(Boolean.FALSE);
    }

    /**
     * Adapts the l_2 mapper to the map callback, casting its result to ScannedDevice.
     */
    private static final ScannedDevice invokeDeviceMapper(l_2 mapper, Object p0) {
        Intrinsics.f(mapper, "$tmp0");
        Intrinsics.f(p0, "p0");
        return (ScannedDevice) mapper.invoke(p0);
    }

    private static final i8.j_2 markLoadingStartedOnValue(MutableLiveData mutableLiveData, g9.c_2 it) {
        Intrinsics.f(mutableLiveData, "$isLoading");
        mutableLiveData.o(Boolean.TRUE);
        return i8.j_2.a;
    }

    private static final void acceptOnFinally(l_2 oneArgFunction, Object p0) {
        Intrinsics.f(oneArgFunction, "$tmp0");
        oneArgFunction.invoke(p0);
    }

    private static final void postLoadingFalse(MutableLiveData mutableLiveData) {
        Intrinsics.f(mutableLiveData, "$isLoading");
        mutableLiveData.m(Boolean.FALSE);
    }

    private static final i8.j_2 markLoadingStartedOnNextItem(MutableLiveData mutableLiveData, I7.b_2 it) {
        Intrinsics.f(mutableLiveData, "$isLoading");
        mutableLiveData.o(Boolean.TRUE);
        return i8.j_2.a;
    }

    private static final void acceptOnDoNext(l_2 oneArgFunction, Object p0) {
        Intrinsics.f(oneArgFunction, "$tmp0");
        oneArgFunction.invoke(p0);
    }

    private static final void postLoadingFalseOnFinally(MutableLiveData mutableLiveData) {
        Intrinsics.f(mutableLiveData, "$isLoading");
        mutableLiveData.m(Boolean.FALSE);
    }

    private static final boolean filterSupported(ConnectedDevice it) {
        Intrinsics.f(it, "it");
        return isSupportedDevice(it);
    }

    /**
     * Only reached after filterSupported passed for the same device, so toDeviceInfo is expected
     * to return a value here.
     */
    private static final ScannedDevice mapToDeviceInfo(ConnectedDevice it) {
        Intrinsics.f(it, "it");
        ScannedDevice deviceInfo = toDeviceInfo(it);
        Intrinsics.c(deviceInfo);
        return deviceInfo;
    }

    public static final y_2 toObservable(Object obj) {
        y_2 just = y_2.J(obj);
        Intrinsics.e(just, "just(...)");
        return just;
    }

    /**
     * Integer division truncates toward zero, so sub-second parts are dropped; for example 1700 ms
     * gives 1 and -1500 ms gives -1, not -2.
     */
    public static final long toUnixSeconds(Date date) {
        Intrinsics.f(date, "<this>");
        return date.getTime() / 1000;
    }

    public static final long toUnixSeconds(Calendar calendar) {
        Intrinsics.f(calendar, "<this>");
        return calendar.getTimeInMillis() / 1000;
    }

    /**
     * Seconds are scaled back to milliseconds and boxed as a Long, which DateFormat.format(Object)
     * accepts as a Number; for example 2 seconds is formatted as the instant 2000 ms after the
     * epoch. Very large values overflow in the multiplication.
     */
    public static final String formatUnixSeconds(DateFormat dateFormat, long seconds) {
        Intrinsics.f(dateFormat, "<this>");
        String format = dateFormat.format(Long.valueOf(1000 * seconds));
        Intrinsics.e(format, "format(...)");
        return format;
    }

    /**
     * Adapts the l_2 selector used by timeoutWithLog, casting its result to g9.a_2.
     */
    private static final g9.a_2 invokeMapper(l_2 oneArgFunction, Object p0) {
        Intrinsics.f(oneArgFunction, "$tmp0");
        Intrinsics.f(p0, "p0");
        return (g9.a_2) oneArgFunction.invoke(p0);
    }

    /**
     * The three non-null checks cover exactly the fields that toDeviceInfo later asserts, so this
     * predicate must stay in step with that method.
     */
    public static final boolean isSupportedDevice(ConnectedDevice connectedDevice) {
        Intrinsics.f(connectedDevice, "<this>");
        return connectedDevice.getVersionStatus() == VersionStatus.SUPPORTED && connectedDevice.getFirmwareVersion() != null && connectedDevice.getResultState() != null && connectedDevice.getConnectFunction() != null;
    }

    /**
     * Chains, in order, a callback that logs logText's value under label, an error logger, a
     * "Stream subscribed" logger and a "Stream terminated" logger in the final step; all messages
     * are tagged with label.
     */
    public static final F7.a_2 logCompletable(F7.a_2 completable, String label, t8.a_2 logText) {
        Intrinsics.f(completable, "<this>");
        Intrinsics.f(label, "label");
        Intrinsics.f(logText, "logText");
        l_2 onSubscribeText = disposable -> logTextOnSubscribe(label, logText, (I7.b_2) disposable);
        F7.a_2 withText = completable.q(o -> acceptLogged(onSubscribeText, o));
        l_2 onError = error -> logError(label, (Throwable) error);
        F7.a_2 withError = withText.o(o -> acceptOnError(onError, o));
        l_2 onSubscribe = disposable -> logSubscribed(label, (I7.b_2) disposable);
        F7.a_2 logged = withError.q(o -> acceptOnSubscribe(onSubscribe, o)).m(() -> logTerminated(label));
        Intrinsics.e(logged, "doFinally(...)");
        return logged;
    }

    /**
     * Fills defaults from the bit mask: bit 1 sets label to "", bit 2 sets logText to a supplier
     * of "". For example mask 3 replaces both, and mask 0 keeps both arguments.
     */
    public static F7.a_2 logCompletableDefault(F7.a_2 completable, String label, t8.a_2 logText, int mask, Object defaultConstructorMarker) {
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
    private static final i8.j_2 logTextOnSubscribe(String str, t8.a_2 valueSupplier, I7.b_2 it) {
        Intrinsics.f(str, "$label");
        Intrinsics.f(valueSupplier, "$logText");
        h9.a_2.a.r(str).a((String) valueSupplier.c());
        return i8.j_2.a;
    }

    private static final void acceptLogged(l_2 oneArgFunction, Object p0) {
        Intrinsics.f(oneArgFunction, "$tmp0");
        oneArgFunction.invoke(p0);
    }

    private static final i8.j_2 logError(String str, Throwable th) {
        Intrinsics.f(str, "$label");
        h9.a_2.a.r(str).d(th, "OnError called");
        return i8.j_2.a;
    }

    private static final void acceptOnError(l_2 oneArgFunction, Object p0) {
        Intrinsics.f(oneArgFunction, "$tmp0");
        oneArgFunction.invoke(p0);
    }

    private static final i8.j_2 logSubscribed(String str, I7.b_2 it) {
        Intrinsics.f(str, "$label");
        h9.a_2.a.r(str).a("Stream subscribed");
        return i8.j_2.a;
    }

    private static final void acceptOnSubscribe(l_2 oneArgFunction, Object p0) {
        Intrinsics.f(oneArgFunction, "$tmp0");
        oneArgFunction.invoke(p0);
    }

    private static final void logTerminated(String str) {
        Intrinsics.f(str, "$label");
        h9.a_2.a.r(str).a("Stream terminated");
    }

    /**
     * Uses the same LoggingOperator, built from level, label and logText, that the k_2, p_2 and
     * y_2 logging variants use.
     */
    public static final f_2 logFlowable(f_2 observable, String label, int level, l_2 logText) {
        Intrinsics.f(observable, "<this>");
        Intrinsics.f(label, "label");
        Intrinsics.f(logText, "logText");
        f_2 composed = observable.q(new LoggingOperator(level, label, logText));
        Intrinsics.e(composed, "compose(...)");
        return composed;
    }

    /**
     * Bit 1 of mask resets label to "", bit 2 sets level to 3 and bit 4 sets logText to a function
     * that returns "Item emitted: " followed by the item; for example mask 6 keeps the caller's
     * label but replaces level and logText.
     */
    public static f_2 logFlowableDefault(f_2 observable, String label, int level, l_2 logText, int mask, Object defaultConstructorMarker) {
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
    public static final k_2 logSingle(k_2 maybe, String label, int level, l_2 logText) {
        Intrinsics.f(maybe, "<this>");
        Intrinsics.f(label, "label");
        Intrinsics.f(logText, "logText");
        k_2 composed = maybe.f(new LoggingOperator(level, label, logText));
        Intrinsics.e(composed, "compose(...)");
        return composed;
    }

    /**
     * Applies the same mask defaults as logFlowableDefault: bit 1 sets label, bit 2 sets level 3
     * and bit 4 sets the item text.
     */
    public static k_2 logSingleDefault(k_2 maybe, String label, int level, l_2 logText, int mask, Object defaultConstructorMarker) {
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
    public static final p_2 logMaybe(p_2 flowable, String label, int level, l_2 logText) {
        Intrinsics.f(flowable, "<this>");
        Intrinsics.f(label, "label");
        Intrinsics.f(logText, "logText");
        p_2 compose = flowable.compose(new LoggingOperator(level, label, logText));
        Intrinsics.e(compose, "compose(...)");
        return compose;
    }

    /**
     * Applies the same mask defaults as logFlowableDefault: bit 1 sets label, bit 2 sets level 3
     * and bit 4 sets the item text.
     */
    public static p_2 logMaybeDefault(p_2 flowable, String label, int level, l_2 logText, int mask, Object defaultConstructorMarker) {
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
    public static final y_2 logObservable(y_2 single, String label, int level, l_2 logText) {
        Intrinsics.f(single, "<this>");
        Intrinsics.f(label, "label");
        Intrinsics.f(logText, "logText");
        y_2 composed = single.g(new LoggingOperator(level, label, logText));
        Intrinsics.e(composed, "compose(...)");
        return composed;
    }

    /**
     * Applies the same mask defaults as logFlowableDefault: bit 1 sets label, bit 2 sets level 3
     * and bit 4 sets the item text.
     */
    public static y_2 logObservableDefault(y_2 single, String label, int level, l_2 logText, int mask, Object defaultConstructorMarker) {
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
        Intrinsics.f(text, "text");
        Intrinsics.f(type, "type");
        Intrinsics.f(context, "context");
        switch (type) {
            case StringReference:
                Resources resources = context.getResources();
                // getIdentifier returns 0 when no resource has that name, and
                // Resources.getString(0) then throws Resources.NotFoundException, so a misspelled
                // name fails here rather than returning a value.
                string = resources.getString(resources.getIdentifier(text, "string", context.getPackageName()));
                Intrinsics.c(string);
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
        Intrinsics.f(UUIDToMatch, "UUIDToMatch");
        Intrinsics.f(mask, "mask");
        boolean z = false;
        if (uuid == null) {
            return false;
        }
        if (Intrinsics.a(uuid, UUIDToMatch)) {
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
    public static final k_2 toSingleOrEmpty(Object obj) {
        k_2 result;
        if (obj == null || (result = k_2.C(obj)) == null) {
            result = k_2.r();
            Intrinsics.e(result, "empty(...)");
        }
        return result;
    }

    public static final short readUnsignedByte(ByteBuffer byteBuffer) {
        Intrinsics.f(byteBuffer, "<this>");
        // get() sign-extends, so the result is masked back to 0..255; for example byte 0xFF reads
        // as -1 and becomes 255. This advances the position by one byte.
        return (short) (((short) byteBuffer.get()) & 255);
    }

    public static final int readUnsignedShort(ByteBuffer byteBuffer) {
        Intrinsics.f(byteBuffer, "<this>");
        // The mask turns the signed short into 0..65535; for example 0x8000 reads as -32768 and
        // becomes 32768. Uses the buffer's byte order and advances the position by two bytes.
        return byteBuffer.getShort() & 65535;
    }

    public static final long readUnsignedInt(ByteBuffer byteBuffer) {
        Intrinsics.f(byteBuffer, "<this>");
        // The long mask keeps the full unsigned 32-bit range; for example an int of -1 becomes
        // 4294967295. Advances the position by four bytes.
        return byteBuffer.getInt() & 4294967295L;
    }

    public static final UUID readUuid(ByteBuffer byteBuffer) {
        Intrinsics.f(byteBuffer, "<this>");
        // Java evaluates arguments left to right, so the first 8 bytes become the most significant
        // half and the next 8 the least. Reading 16 bytes with fewer remaining throws
        // BufferUnderflowException.
        return new UUID(byteBuffer.getLong(), byteBuffer.getLong());
    }

    public static final void removeFromLiveSet(MutableLiveData mutableLiveData, Object obj) {
        Intrinsics.f(mutableLiveData, "<this>");
        // Removing an absent element leaves the Set unchanged, but it is still written back, so
        // observers are notified either way.
        Set value = (Set) mutableLiveData.e();
        if (value != null) {
            value.remove(obj);
        }
        mutableLiveData.o(value);
    }

    /**
     * Removes every element that filter accepts, in place, and then writes the Set back even when
     * nothing was removed or the Set was null.
     */
    public static final void removeIfFromLiveSet(MutableLiveData mutableLiveData, Predicate filter) {
        Intrinsics.f(mutableLiveData, "<this>");
        Intrinsics.f(filter, "filter");
        Set value = (Set) mutableLiveData.e();
        if (value != null) {
            value.removeIf(filter);
        }
        mutableLiveData.o(value);
    }

    public static final F7.a_2 subscribeIoObserveMainCompletable(F7.a_2 completable) {
        Intrinsics.f(completable, "<this>");
        F7.a_2 scheduled = completable.J(e8.a_2.c()).A(H7.a_2.a());
        Intrinsics.e(scheduled, "observeOn(...)");
        return scheduled;
    }

    /**
     * Looks up the element at index through CollectionsKt.T, so the result depends on that call's
     * handling of an index outside the iterable.
     */
    public static final Object readableAt(Iterable iterable, int index) {
        Intrinsics.f(iterable, "<this>");
        return CollectionsKt.T(iterable, index);
    }
}
