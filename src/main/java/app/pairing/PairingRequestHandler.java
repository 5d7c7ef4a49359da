/*
 * Contract for handling a PairRequest as a Flowable of results.
 */
package app.pairing;

import io.reactivex.Flowable;

public interface PairingRequestHandler {
    Flowable handle(PairLegacyDeviceRequest request);
}
