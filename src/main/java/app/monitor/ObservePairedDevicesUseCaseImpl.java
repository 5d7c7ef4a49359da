/*
 * Streams the current user's paired devices. It reads the user, builds a GetPairedDevicesRequest,
 * logs it, switches to the Observable of lists from DeviceRepository.createStatusReport, logs each
 * list's size, and exposes the result as a Flowable. Both log steps use the tag "Observe Paired
 * Devices".
 */
package app.monitor;

import app.measurement4.DeviceRepository;
import app.onboarding.User;
import app.request.GetPairedDevicesRequest;
import app.extensions.RxExtensionsKt;
import app.measurement.source.UserRepository;
import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ObservePairedDevicesUseCaseImpl implements PairedDeviceSource {
    private final DeviceRepository deviceRepository;
    private final UserRepository userRepository;

    public ObservePairedDevicesUseCaseImpl(DeviceRepository deviceRepository, UserRepository userRepository) {
        Intrinsics.checkNotNullParameter(deviceRepository, "deviceRepository");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        this.deviceRepository = deviceRepository;
        this.userRepository = userRepository;
    }

    /**
     * Builds the request from the user's getCreatedAt value.
     */
    private static final GetPairedDevicesRequest execute$lambda$0(User it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new GetPairedDevicesRequest(it.getCreatedAt());
    }

    /**
     * Builds log text only. For example, an entity id of 7 gives "Requested for user 7".
     */
    private static final String execute$lambda$2(GetPairedDevicesRequest it) {
        return "Requested for user " + it.getEntityId();
    }

    /**
     * Each request opens the repository's stream of device lists, and the result keeps emitting
     * for as long as that stream does.
     */
    private static final ObservableSource execute$lambda$3(ObservePairedDevicesUseCaseImpl this$0, GetPairedDevicesRequest it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        return this$0.deviceRepository.createStatusReport(it);
    }

    /**
     * Logs only the list size, for example "Response size: 3" for three devices.
     */
    private static final String execute$lambda$4(List it) {
        return "Response size: " + it.size();
    }

    @Override
    public Flowable execute() {
        // If observeState completes empty, no request is made and the Flowable completes without
        // emitting a list.
        Maybe user = this.userRepository.observeState();
        Maybe map = user.map(it -> execute$lambda$0((User) it));
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        Maybe user2 = RxExtensionsKt.logMaybe(map, "Observe Paired Devices", 0, it -> execute$lambda$2((GetPairedDevicesRequest) it), 2, null);
        Observable flatMapObservable = user2.flatMapObservable(it -> execute$lambda$3(this, (GetPairedDevicesRequest) it));
        Intrinsics.checkNotNullExpressionValue(flatMapObservable, "flatMapObservable(...)");
        Observable logObservable = RxExtensionsKt.logObservable(flatMapObservable, "Observe Paired Devices", 0, it -> execute$lambda$4((List) it), 2, null);
        // LATEST keeps only the newest list for a slow subscriber and drops older pending ones.
        Flowable flowable = logObservable.toFlowable(BackpressureStrategy.LATEST);
        Intrinsics.checkNotNullExpressionValue(flowable, "toFlowable(...)");
        return flowable;
    }
}
