package usecase;

import device.request.DeviceTypeHolder;
import app.device.BusyOrConnectionInfo;
import io.reactivex.Flowable;
import io.reactivex.Observable;

/** The status of the observed device of a type: for each observed device in turn, a stream of its BusyOrConnectionInfo. */
public interface StatusUseCase {
    Observable<Flowable<BusyOrConnectionInfo>> monitor(DeviceTypeHolder deviceType);
}
