/*
 * Turns observed device data into at most one change event.
 */
package device.discovery;

import io.reactivex.Maybe;

import app.measurement3.ObservedDeviceData;

public interface DeviceWatchSource
{
   public Maybe watchChanges( ObservedDeviceData data );
}
