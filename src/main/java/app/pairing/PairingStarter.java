/*
 * Contract for starting the pairing of a device, returned as a Flowable stream.
 */
package app.pairing;

import app.device.request2.PairDeviceRequest;

import io.reactivex.Flowable;

public interface PairingStarter {
    Flowable pair(PairDeviceRequest request);
}
