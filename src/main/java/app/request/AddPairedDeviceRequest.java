/*
 * Immutable device and entity id pair, compared by value on both fields, with hashCode built from
 * the same fields so equal requests hash alike.
 */
package app.request;

import app.device.Device;

import kotlin.jvm.internal.Intrinsics;

public final class AddPairedDeviceRequest {
  private final Device device;
  private final long entityId;

  public AddPairedDeviceRequest(Device device, long entityId) {
    // Rejecting null here is what allows equals and hashCode to use the device freely.
    Intrinsics.checkNotNullParameter(device, "device");
    this.device = device;
    this.entityId = entityId;
  }

  public final Device getDevice() {
    return this.device;
  }

  public final long getEntityId() {
    return this.entityId;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else {
      if (other instanceof AddPairedDeviceRequest) {
        AddPairedDeviceRequest that = (AddPairedDeviceRequest)other;
        if (Intrinsics.areEqual(this.device, that.device) && this.entityId == that.entityId) {
          return true;
        }
      }

      return false;
    }
  }

  @Override
  public int hashCode() {
    int result = this.device.hashCode();
    // Long.hashCode XORs the upper and lower 32 bits, so entityId 1L << 32 hashes to 1; with a
    // device hash of 3 the result is 3 * 31 + 1 = 94.
    return result * 31 + Long.hashCode(this.entityId);
  }

  @Override
  public String toString() {
    return "AddPairedDeviceRequest(device=" + this.device + ", entityId=" + this.entityId + ")";
  }
}
