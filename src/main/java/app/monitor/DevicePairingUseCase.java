/*
 * Contract for pairing a device from a request, completing when done.
 */
package app.monitor;

import device.request.PairingRequest;
import io.reactivex.Completable;

public interface DevicePairingUseCase {
    Completable pairDevice(PairingRequest request);
}
