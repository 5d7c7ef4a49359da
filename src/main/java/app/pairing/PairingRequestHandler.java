/*
 * Contract for handling a PairRequest as a Flowable of results.
 */
package app.pairing;

import app.device.request2.PairRequest;

import io.reactivex.Flowable;

public interface PairingRequestHandler {
    Flowable handle(PairRequest request);
}
