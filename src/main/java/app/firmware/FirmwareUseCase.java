/*
 * Starts a firmware update and streams its progress.
 */
package app.firmware;

import io.reactivex.Flowable;

public interface FirmwareUseCase {
    Flowable<progress.FirmwareUpdateProgress> run(FirmwareUseCaseRequest request);
}
