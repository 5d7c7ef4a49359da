/*
 * Streams live measurements for the current user from whichever observed device matches the
 * requested type. The user is read once. After that the observed device list is watched, and each
 * list is reduced to its first device of the right type. That device's MAC address and the user
 * form a request to the measurement repository. A newer matching device replaces the older
 * measurement stream.
 */
package app.measurement3;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;

import app.device.Device;

import query.DeviceRequest;

import java.util.Iterator;
import java.util.List;

import app.extensions.RxExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import user.User;

import devices.ObservedDevicesSource;

import repository.MeasurementRepository;

import app.measurement.source.UserRepository;

import measurement.MeasurementUserRequest;

public final class DeviceMeasurementObserver implements TextValueEntity {
    private final ObservedDevicesSource observedDevicesSource;
    private final MeasurementRepository measurementRepository;
    private final UserRepository        userRepository;

    public DeviceMeasurementObserver(ObservedDevicesSource observedDevicesSource,
                                     MeasurementRepository measurementRepository,
                                     UserRepository userRepository) {
        Intrinsics.checkNotNullParameter(observedDevicesSource, "observedDevicesSource");
        Intrinsics.checkNotNullParameter(measurementRepository, "measurementRepository");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");

        this.observedDevicesSource = observedDevicesSource;
        this.measurementRepository = measurementRepository;
        this.userRepository = userRepository;
    }

    @Override
    public Flowable observe(DeviceRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // If the user Maybe completes empty, flatMapPublisher yields an empty Flowable, so no
        // measurements are emitted.
        Maybe userMaybe = this.userRepository.getUser();

        Flowable measurements = userMaybe.flatMapPublisher(user -> {
            // Follows the first observed device whose type matches the request.
            Observable matchingDevice = this.observedDevicesSource.observe().switchMapMaybe(devices -> {
                // Linear scan with early exit. The type is compared with ==, and match stays null
                // when no device fits before it goes to toMaybe.
                Iterator iterator = ((List) devices).iterator();
                Object match = null;
                while (iterator.hasNext()) {
                    Object device = iterator.next();
                    if (((Device) device).getDeviceType() == request.getDeviceType()) {
                        match = device;
                        break;
                    }
                }
                // When a newer list arrives, switchMapMaybe drops any still-pending result from
                // the older list.
                return RxExtensionsKt.toMaybe(match);
            });
            // On each new match, switchMap cancels the previous device's measurement stream. The
            // LATEST strategy keeps only the newest measurement while the subscriber lags.
            return matchingDevice.switchMap(device -> this.measurementRepository.observeMeasurements(
                            new MeasurementUserRequest(((Device) device).getMacAddress(), (User) user)))
                    .toFlowable(BackpressureStrategy.LATEST);
        });

        Intrinsics.checkNotNullExpressionValue(measurements, "flatMapPublisher(...)");
        return measurements;
    }
}
