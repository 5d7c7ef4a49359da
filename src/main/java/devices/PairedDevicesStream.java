/*
 * Single-method contract, implemented by PairedDevicesSummary, that returns a summary of paired
 * devices as a p_2.
 */
package devices;

import F7.p_2;

public abstract interface PairedDevicesStream
{
  public abstract p_2 observeSummary();
}
