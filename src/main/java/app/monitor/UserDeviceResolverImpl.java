/*
 * Registers the request's device as observed for the signed-in user. It builds an
 * AddObservedDeviceRequest from the device and the user id and hands it to
 * DeviceRepository.createAmplitudeCurve.
 */
package app.monitor;

import app.measurement4.DeviceRepository;
import app.request.AddObservedDeviceRequest;
import app.measurement.source.UserRepository;
import device.request.DeviceRequest;
import io.reactivex.Completable;
import kotlin.jvm.internal.Intrinsics;

public final class UserDeviceResolverImpl implements ObservePairedDeviceUseCase {
    private final DeviceRepository deviceRepository;
    private final UserRepository userRepository;

    public UserDeviceResolverImpl(UserRepository userRepository, DeviceRepository deviceRepository) {
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(deviceRepository, "deviceRepository");
        this.userRepository = userRepository;
        this.deviceRepository = deviceRepository;
    }

    @Override
    public Completable resolveDevice(DeviceRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // The user id is read synchronously when resolveDevice is called, not when the Completable
        // is subscribed.
        Long userId = this.userRepository.getUserId();
        AddObservedDeviceRequest addObservedDeviceRequest;
        Completable completable;
        if (userId != null) {
            addObservedDeviceRequest = new AddObservedDeviceRequest(request.getDevice(), userId.longValue());
            completable = this.deviceRepository.createAmplitudeCurve(addObservedDeviceRequest);
            if (completable != null) {
                return completable;
            }
        }
        // Reached when there is no user id or the repository returns null. In both cases the
        // method returns an error Completable with the message "No user found" rather than
        // throwing.
        completable = Completable.error(new IllegalArgumentException("No user found"));
        return completable;
    }
}
