/*
 * Finds the id of the latest stored measurement for the current user on the first observed device
 * of a requested type. execute takes the user from the user repository's state. For that user it
 * reads only the first device list and picks the first device whose type matches. It then queries
 * the measurement repository by that device's MAC address and the user on the IO scheduler. Each
 * nested static method is one step of this chain, handed to the next Rx operator through a
 * Function1 and a small wrapper that rejects null and casts the result.
 */
package app.usecase;

import io.reactivex.SingleSource;
import io.reactivex.MaybeSource;
import io.reactivex.Single;

import model.User;

import app.device.Device;

import devices.ObservedDevicesSource;

import request.DeviceRequest;

import app.measurement.source.UserRepository;

import measurements.MeasurementRepository;

import app.measurement5.MeasurementData;

import query.MeasurementUserRequest;

import io.reactivex.schedulers.Schedulers;

import java.util.Iterator;
import java.util.List;

public final class LatestMeasurementUseCaseImpl implements LatestMeasurementUseCase {
    private final ObservedDevicesSource observedDevices;
    private final MeasurementRepository measurementRepository;
    /**
     * Set to -1 in the constructor; emitted when a matching device exists but the repository has
     * no measurement for it.
     */
    private final long fallbackMeasurementId;
    private final UserRepository userRepository;

    public LatestMeasurementUseCaseImpl(ObservedDevicesSource observedDevicesSource, MeasurementRepository measurementRepository, UserRepository userRepository) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(observedDevicesSource, "observedDevicesSource");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(measurementRepository, "measurementRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        this.observedDevices = observedDevicesSource;
        this.measurementRepository = measurementRepository;
        this.userRepository = userRepository;
        this.fallbackMeasurementId = -1L;
    }

    // First observed device of the requested type, or an empty result if there is none
    private static final MaybeSource execute$lambda$4$lambda$1$lambda$0(DeviceRequest $request, List it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($request, "$request");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // Linear scan that stops at the first match; device types are compared by reference with
        // !=, and when the list is empty or nothing matches, next ends as null.
        Iterator iterator = it.iterator();
        Object next;
        do {
            if (!iterator.hasNext()) {
                next = null;
                break;
            }
            next = iterator.next();
        } while (((Device) next).getDeviceType() != $request.getDeviceType());
        return app.extensions.RxExtensionsKt.toSingleOrEmpty(next);
    }

    /**
     * Common wrapper pattern: rejects null arguments, invokes the function and casts its result to
     * the type the surrounding operator expects, so a wrong type fails here with a
     * ClassCastException.
     */
    private static final MaybeSource execute$lambda$4$lambda$1$lambda$0$0(kotlin.jvm.functions.Function1 it, Object given0) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "$tmp0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(given0, "p0");
        return (MaybeSource) it.invoke(given0);
    }

    private static final SingleSource execute$lambda$4$lambda$1$lambda$0$1(LatestMeasurementUseCaseImpl this$0, User $user, Device device) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($user, "$user");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(device, "device");
        // The repository query is subscribed on Schedulers.io(), so the lookup runs off the
        // subscribing thread; the id is then mapped out of MeasurementData.
        var getMeasurement = this$0.measurementRepository.getMeasurement((new MeasurementUserRequest(device.getMacAddress(), $user)))
                .subscribeOn(Schedulers.io());
        kotlin.jvm.functions.Function1 map = given0 -> execute$lambda$4$lambda$1$lambda$0$1$lambda$0((MeasurementData) given0);
        // Without a stored measurement the fallback id is emitted
        var singleOrError = getMeasurement.map(o -> execute$lambda$4$lambda$1$lambda$0$1$lambda$0$0(map, o)).toSingle(this$0.fallbackMeasurementId);
        return singleOrError;
    }

    private static final Long execute$lambda$4$lambda$1$lambda$0$1$lambda$0(MeasurementData it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return it.getId();
    }

    private static final Long execute$lambda$4$lambda$1$lambda$0$1$lambda$0$0(kotlin.jvm.functions.Function1 it, Object given0) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "$tmp0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(given0, "p0");
        return (Long) it.invoke(given0);
    }

    private static final SingleSource execute$lambda$4$lambda$1(LatestMeasurementUseCaseImpl this$0, DeviceRequest $request, User user) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($request, "$request");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(user, "user");
        // firstElement takes just the first device list and ignores later updates; if the source
        // completes without a list, no device reaches the next step.
        var observedDevices = this$0.observedDevices.observeDevices()
                .firstElement();
        kotlin.jvm.functions.Function1 map = given0 -> execute$lambda$4$lambda$1$lambda$0($request, (List) given0);
        var matchingDevice = observedDevices.flatMap(o -> execute$lambda$4$lambda$1$lambda$0$0(map, o));
        kotlin.jvm.functions.Function1 map2 = given0 -> execute$lambda$4$lambda$1$lambda$0$1(this$0, user, (Device) given0);
        // When no matching device is found the Maybe is empty, and flatMapSingle then signals
        // NoSuchElementException instead of emitting the fallback id; the fallback applies only
        // once a device was found.
        return matchingDevice.flatMapSingle(o -> execute$lambda$4$lambda$1$lambda$1(map2, o));
    }

    private static final SingleSource execute$lambda$4$lambda$1$lambda$1(kotlin.jvm.functions.Function1 it, Object given0) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "$tmp0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(given0, "p0");
        return (SingleSource) it.invoke(given0);
    }

    private static final SingleSource execute$lambda$4$lambda$2(kotlin.jvm.functions.Function1 it, Object given0) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "$tmp0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(given0, "p0");
        return (SingleSource) it.invoke(given0);
    }

    @Override
    public Single execute(DeviceRequest request) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(request, "request");
        // observeState is called right away, but the device and measurement lookups run only once
        // the returned Single is subscribed and a user is emitted.
        var currentUser = userRepository.observeState();
        kotlin.jvm.functions.Function1 flatMap = given0 -> execute$lambda$4$lambda$1(this, request, (User) given0);
        var result = currentUser.flatMapSingle(o -> execute$lambda$4$lambda$2(flatMap, o));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(result, "flatMapSingle(...)");
        return result;
    }
}
