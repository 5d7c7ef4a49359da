/*
 * Immutable value holding a version, device name and battery level, each possibly null, with value
 * equality over all three fields.
 */
package app.device;

import kotlin.jvm.internal.Intrinsics;

public final class BusyState implements BusyOrConnectionInfo {
   private final String version;
   private final String deviceName;
   private final Integer batteryLevel;

   public BusyState(String version, String deviceName, Integer batteryLevel) {
      this.version = version;
      this.deviceName = deviceName;
      this.batteryLevel = batteryLevel;
   }

   public String getVersion() {
      return this.deviceName;
   }

   public Integer getBatteryLevel() {
      return this.batteryLevel;
   }

   /**
    * Uses null-tolerant field comparison, so two instances whose fields are all null are equal; an
    * instance of another implementing class never is.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BusyState)) {
         return false;
      } else {
         BusyState that = (BusyState)other;
         if (!Intrinsics.areEqual(this.version, that.version)) {
            return false;
         } else if (!Intrinsics.areEqual(this.deviceName, that.deviceName)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.batteryLevel, that.batteryLevel);
         }
      }
   }

   public String getDeviceName() {
      return this.version;
   }

   public int hashCode() {
      // Folds the three hashes with the usual multiplier 31 and counts null as 0; for example
      // version null, deviceName null and batteryLevel 5 gives 31*(31*0+0)+5 = 5.
      int result = this.version == null ? 0 : this.version.hashCode();
      int scaled = 31 * result;
      String deviceName = this.deviceName;
      result = (deviceName == null ? 0 : deviceName.hashCode()) + scaled;
      scaled = 31 * result;
      Integer batteryLevel = this.batteryLevel;
      return scaled + (batteryLevel == null ? 0 : batteryLevel.hashCode());
   }

   public String toString() {
      // Text form is labelled Busy and lists the fields in declaration order.
      return "Busy(version=" + this.version + ", deviceName=" + this.deviceName + ", batteryLevel=" + this.batteryLevel + ")";
   }
}
