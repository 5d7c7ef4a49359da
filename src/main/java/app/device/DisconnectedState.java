/*
 * Value for a disconnected device built from a name alone. Equality, hash and text form all depend
 * on that name only.
 */
package app.device;

import kotlin.jvm.internal.Intrinsics;

public final class DisconnectedState implements BusyOrConnectionInfo {
   /**
    * Neither version nor batteryLevel is assigned anywhere in this class, so both stay null.
    */
   private String version;
   private final String deviceName;
   private Integer batteryLevel;

   public DisconnectedState(String deviceName) {
      this.deviceName = deviceName;
   }

   public String getVersion() {
      return this.deviceName;
   }

   public Integer getBatteryLevel() {
      return this.batteryLevel;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DisconnectedState)) {
         return false;
      } else {
         DisconnectedState that = (DisconnectedState)other;
         // Only deviceName is compared, matching hashCode, so two instances with the same name are
         // equal.
         return Intrinsics.areEqual(this.deviceName, that.deviceName);
      }
   }

   public String getDeviceName() {
      return this.version;
   }

   public int hashCode() {
      return this.deviceName == null ? 0 : this.deviceName.hashCode();
   }

   public String toString() {
      return "Disconnected(deviceName=" + this.deviceName + ")";
   }
}
