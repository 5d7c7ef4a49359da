/*
 * Pairs a device for the current user. It reads the user from UserRepository, combines user and
 * device into an UnpairDeviceRequest, then runs two DeviceRepository Completables in sequence.
 * Nothing runs until the returned Completable is subscribed.
 */
package app.monitor;

import app.measurement4.DeviceRepository;
import app.onboarding.User;
import app.request.UnpairDeviceRequest;
import app.measurement.source.UserRepository;
import device.request.PairingRequest;
import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Maybe;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;

public final class DevicePairingUseCaseImpl implements DevicePairingUseCase {
    private final DeviceRepository deviceRepository;
    private final UserRepository userRepository;

    public DevicePairingUseCaseImpl(DeviceRepository deviceRepository, UserRepository userRepository) {
        Intrinsics.checkNotNullParameter(deviceRepository, "deviceRepository");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        this.deviceRepository = deviceRepository;
        this.userRepository = userRepository;
    }

    /**
     * Pairs the request's device with the emitted user, and requires both to be non-null.
     */
    private static final UnpairDeviceRequest pairDevice$lambda$0(PairingRequest pairingRequest, User it) {
        Intrinsics.checkNotNullParameter(pairingRequest, "$request");
        Intrinsics.checkNotNullParameter(it, "it");
        return new UnpairDeviceRequest(pairingRequest.getDevice(), it);
    }

    /**
     * Builds the work for one user. The Completable from createPhaseResult must complete before
     * the one from createPulseMeasurement (the user's syncedAt, the device MAC address and -1) is
     * subscribed. An error from the first step ends the chain without running the second.
     */
    private static final CompletableSource pairDevice$lambda$1(DevicePairingUseCaseImpl this$0, UnpairDeviceRequest it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        // createPulseMeasurement itself is called at once while the chain is built, and only the
        // subscription to its result waits for createPhaseResult.
        return this$0.deviceRepository.createPhaseResult(it).andThen(this$0.deviceRepository.createPulseMeasurement(it.getUser().getSyncedAt(), it.getDevice().getMacAddress(), -1));
    }

    @Override
    public Completable pairDevice(PairingRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // The user lookup is subscribed on the IO scheduler. If observeState completes empty, the
        // map and flatMapCompletable steps are skipped and the Completable completes without
        // pairing anything.
        Maybe user = this.userRepository.observeState().subscribeOn(Schedulers.io());
        Maybe map = user.map(it -> pairDevice$lambda$0(request, (User) it));
        Completable flatMapCompletable = map.flatMapCompletable(it -> pairDevice$lambda$1(this, (UnpairDeviceRequest) it));
        Intrinsics.checkNotNullExpressionValue(flatMapCompletable, "flatMapCompletable(...)");
        return flatMapCompletable;
    }
}
