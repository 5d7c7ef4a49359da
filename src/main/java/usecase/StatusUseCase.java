package usecase;

import device.request.DeviceTypeHolder;
import io.reactivex.Flowable;

/** The status of the observed device of a type: for each observed device in turn, a stream of its BusyOrConnectionInfo. */
public interface StatusUseCase {
    Flowable monitor(DeviceTypeHolder deviceType);
}
