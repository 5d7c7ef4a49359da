/*
 * Streams configuration results for the device of a requested type, for the current user. resolve
 * waits for the user state, and buildObservedDeviceFlow then watches the list of observed devices.
 * From each list it picks the first device of the requested type and ignores a repeat of the same
 * device. It then subscribes to the repository's results for that device by MAC address and user.
 */
package app.device.configuration;

import app.measurement.source.UserRepository;

import app.device.Device;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.MaybeSource;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import org.reactivestreams.Publisher;

import app.measurement4.DeviceRepository;

import app.request.GetLatestDeviceConfigurationRequest;

import app.extensions.RxExtensionsKt;

import devices.ObservedDevicesSource;

import app.onboarding.User;

import configuration.DeviceConfigurationRequest;

public final class ObservedDeviceUseCase implements DeviceFacadeResolver {
    private final ObservedDevicesSource observedDevicesSource;
    private final DeviceRepository deviceRepository;
    private final UserRepository userRepository;

    public ObservedDeviceUseCase(
            ObservedDevicesSource observedDevicesSource,
            DeviceRepository deviceRepository,
            UserRepository userRepository
    ) {
        this.observedDevicesSource = observedDevicesSource;
        this.deviceRepository = deviceRepository;
        this.userRepository = userRepository;
    }

    @Override
    public Flowable resolve(DeviceConfigurationRequest request) {
        // flatMapPublisher starts the device stream only once the user state has been emitted, and
        // that user stays fixed for the whole stream.
        return userRepository
                .observeState()
                .flatMapPublisher(user -> buildObservedDeviceFlow(this, request, (User) user));
    }

    private static final Publisher buildObservedDeviceFlow(
            ObservedDeviceUseCase this$0,
            DeviceConfigurationRequest request,
            User user
    ) {
        Observable devices = this$0.observedDevicesSource.observeDevices();
        Function1 findDevice = value -> findMatchingDevice(request, (List) value);
        // concatMapMaybe turns each emitted list into at most one device; distinctUntilChanged
        // then drops a match equal to the previous one, so an unchanged list does not start
        // another subscription.
        Observable matched = devices
                .concatMapMaybe(value -> applyMaybeMapper(findDevice, value))
                .distinctUntilChanged();
        Function1 subscribe = value -> subscribeToDevice(this$0, user, (Device) value);
        // concatMap subscribes to a device's results only after the previous device's results
        // complete, so a newer match waits until then. LATEST keeps only the newest item when the
        // consumer is slower.
        return matched
                .concatMap(value -> applyFlatMapper(subscribe, value))
                .toFlowable(BackpressureStrategy.LATEST);
    }

    private static final MaybeSource findMatchingDevice(
            DeviceConfigurationRequest request,
            List list
    ) {
        // Returns the first device whose type matches. Example: for [A of type X, B of type Y] and
        // a request for Y, A hits continue and B is returned. An empty list, or a list with no
        // match, passes null to toMaybe.
        Iterator iterator = list.iterator();
        while (true) {
            Object device;
            if (iterator.hasNext()) {
                device = iterator.next();
                if (((Device)device).getDeviceType() != request.getDeviceType()) {
                    continue;
                }
            }
            else {
                device = null;
            }
            return extensions.RxExtensionsKt.toMaybe(device);
        }
    }

    private static final ObservableSource subscribeToDevice(
            ObservedDeviceUseCase this$0,
            User user,
            Device device
    ) {
        // The request names the device by its MAC address and carries the user read in resolve.
        return this$0.deviceRepository.createMeasurementResult(
                new GetLatestDeviceConfigurationRequest(
                        device.getMacAddress(),
                        user
                )
        );
    }

    private static final MaybeSource applyMaybeMapper(
            Function1 function,
            Object v
    ) {
        return (MaybeSource)function.invoke(v);
    }

    private static final ObservableSource applyFlatMapper(
            Function1 function,
            Object v
    ) {
        return (ObservableSource)function.invoke(v);
    }
}
