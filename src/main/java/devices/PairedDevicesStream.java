/*
 * Single-method contract, implemented by PairedDevicesSummary, that returns a summary of paired
 * devices as a p_2.
 */
package devices;

import io.reactivex.Observable;

public abstract interface PairedDevicesStream
{
  public abstract Observable observeSummary();
}
