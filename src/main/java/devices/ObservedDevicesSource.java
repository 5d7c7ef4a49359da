/*
 * Single-method contract that UserDevicesStream implements to expose observed devices as a p_2.
 */
package devices;

import io.reactivex.Observable;

public abstract interface ObservedDevicesSource
{
  public abstract Observable observeDevices();
}
