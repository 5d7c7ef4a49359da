/*
 * Watches the lists of observed devices from ObservedDevicesSource and, for each list, picks the
 * first device whose type matches the requested one. The Observable is turned into a Flowable that
 * keeps only the latest item under backpressure.
 */
package app.monitor;

import app.device.Device;
import app.extensions.RxExtensionsKt;
import com.zennotec.gaea.domain.device.entity.DeviceType;
import devices.ObservedDevicesSource;
import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.MaybeSource;
import io.reactivex.Observable;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceTypeObserverImpl implements DeviceTypeObserver {
    private final ObservedDevicesSource observedDevicesSource;

    public DeviceTypeObserverImpl(ObservedDevicesSource observedDevicesSource) {
        Intrinsics.checkNotNullParameter(observedDevicesSource, "observedDevicesSource");
        this.observedDevicesSource = observedDevicesSource;
    }

    /**
     * Linear scan that stops at the first match and compares types by reference. For example, with
     * [A:X, B:Y, C:Y] and type Y it picks B. With no match or an empty list, next stays null and
     * that null is passed to toSingleOrEmpty.
     */
    private static final MaybeSource observeDevices$lambda$0(DeviceType deviceType, List it) {
        Intrinsics.checkNotNullParameter(deviceType, "$type");
        Intrinsics.checkNotNullParameter(it, "it");
        Iterator iterator = it.iterator();
        Object next;
        while (true) {
            next = null;
            if (!iterator.hasNext()) {
                break;
            }
            Object next2 = iterator.next();
            if (((Device) next2).getDeviceType() == deviceType) {
                next = next2;
                break;
            }
        }
        return RxExtensionsKt.toSingleOrEmpty(next);
    }

    @Override
    public Flowable observeDevices(DeviceType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        Observable flatMapMaybe = this.observedDevicesSource.observeDevices().flatMapMaybe(it -> observeDevices$lambda$0(type, (List) it));
        // LATEST drops older pending items when the subscriber lags, so only the most recent match
        // is delivered.
        Flowable flowable = flatMapMaybe.toFlowable(BackpressureStrategy.LATEST);
        Intrinsics.checkNotNullExpressionValue(flowable, "toFlowable(...)");
        return flowable;
    }
}
