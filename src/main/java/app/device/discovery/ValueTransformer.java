/*
 * Turns a stream of device types into a stream of MAC addresses of observed devices with those
 * types. Each incoming type opens its own subscription to the observed-device source. The source's
 * list emissions are flattened, kept only when the device type matches, reduced to MAC addresses
 * and then bridged back to a Flowable.
 */
package app.device.discovery;

import app.device.Device;
import app.state.MacAddress;

import com.zennotec.gaea.domain.device.entity.DeviceType;

import devices.ObservedDevicesSource;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.reactivestreams.Publisher;

public final class ValueTransformer implements GetObservedDeviceByType {
    public ValueTransformer(ObservedDevicesSource observedDeviceSource) {
        Intrinsics.checkNotNullParameter(observedDeviceSource, "observedDeviceSource");
        this.observedDeviceSource = observedDeviceSource;
    }

    @Override
    public Publisher apply(Flowable upstream) {
        Intrinsics.checkNotNullParameter(upstream, "upstream");
        // flatMap keeps the subscription for every earlier type alive, so addresses for all the
        // types received so far are merged into one stream.
        Flowable devices = upstream.flatMap(item -> devicesOfType(this, (DeviceType) item));
        Intrinsics.checkNotNullExpressionValue(devices, "flatMap(...)");
        return devices;
    }

    private final ObservedDevicesSource observedDeviceSource;

    // Emits the MAC address of every observed device of the given type, skipping repeats
    private static final Publisher devicesOfType(ValueTransformer this$0, DeviceType type) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(type, "type");
        Observable devices = this$0.observedDeviceSource.observeDevices();
        // Each emitted List is flattened into single Device items before the type check.
        Observable matching = devices.flatMapIterable(item -> devicesOfType$lambda$2((List) item))
                .filter(item -> devicesOfType$lambda$3(type, (Device) item));
        // distinctUntilChanged drops only an address equal to the one just before it, so the same
        // device can appear again once another address comes between. LATEST keeps only the newest
        // address while downstream is slow.
        return matching.map(item -> devicesOfType$lambda$4((Device) item))
                .distinctUntilChanged()
                .toFlowable(BackpressureStrategy.LATEST);
    }

    private static final Iterable devicesOfType$lambda$2(List it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return (Iterable)it;
    }

    private static final boolean devicesOfType$lambda$3(DeviceType $type, Device it) {
        Intrinsics.checkNotNullParameter($type, "$type");
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getDeviceType() == $type;
    }

    private static final MacAddress devicesOfType$lambda$4(Device it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getMacAddress();
    }

}
