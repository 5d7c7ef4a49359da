package device.discovery;

import F7.k_2;

import app.measurement3.ObservedDeviceData;

public interface DeviceWatchSource
{
   public k_2 watchChanges( ObservedDeviceData data );
}
