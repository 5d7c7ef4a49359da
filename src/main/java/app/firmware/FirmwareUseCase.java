package app.firmware;

import io.reactivex.Flowable;

public interface FirmwareUseCase {
    Flowable run(FirmwareUseCaseRequest request);
}
