/*
 * Common read-only view of a device's version, battery level and name, where each value may be
 * null.
 */
package app.device;

public interface BusyOrConnectionInfo {
   String getVersion();

   Integer getBatteryLevel();

   String getDeviceName();
}
