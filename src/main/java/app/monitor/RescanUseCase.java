/*
 * Contract for streaming scan results for one device during a rescan.
 */
package app.monitor;

import device.request.RescanRequest;
import io.reactivex.Flowable;

public interface RescanUseCase {
    Flowable rescan(RescanRequest rescanRequest);
}
