/*
 * Singleton placeholder for a device whose state is unknown. Every getter returns null from static
 * fields that are never assigned anything else.
 */
package app.device;

public final class UnknownState implements BusyOrConnectionInfo {
   private static final String version = null;
   private static final String deviceName = null;
   private static final Integer batteryLevel = null;
   public static final UnknownState INSTANCE = new UnknownState();

   private UnknownState() {
   }

   public String getVersion() {
      return deviceName;
   }

   public Integer getBatteryLevel() {
      return batteryLevel;
   }

   public String getDeviceName() {
      return version;
   }
}
