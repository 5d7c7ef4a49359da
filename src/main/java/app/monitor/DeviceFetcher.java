/*
 * Contract for loading a single device as an RxJava Single from a request.
 */
package app.monitor;

import device.request.GetDeviceRequest;
import io.reactivex.Single;

public interface DeviceFetcher {
    Single fetchDevice(GetDeviceRequest getDeviceRequest);
}
