/*
 * Single-method contract that UserDevicesStream implements to expose observed devices as a p_2.
 */
package devices;

import F7.p_2;

public abstract interface ObservedDevicesSource
{
  public abstract p_2 observeDevices();
}
