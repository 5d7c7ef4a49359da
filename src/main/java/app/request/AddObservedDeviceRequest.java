/*
 * Immutable device and user id pair, compared by value: two requests are equal when the devices
 * are equal and the ids match, and hashCode mixes the same two fields so equal requests hash
 * alike.
 */
package app.request;

import app.device.Device;

import kotlin.jvm.internal.Intrinsics;

public final class AddObservedDeviceRequest {
  private final Device device;
  private final long userId;

  public AddObservedDeviceRequest(Device device, long userId) {
    // A null device throws here, which lets hashCode call device.hashCode() with no null check.
    Intrinsics.checkNotNullParameter(device, "device");
    this.device = device;
    this.userId = userId;
  }

  public final Device getDevice() {
    return this.device;
  }

  public final long getUserId() {
    return this.userId;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else {
      if (other instanceof AddObservedDeviceRequest) {
        AddObservedDeviceRequest that = (AddObservedDeviceRequest)other;
        if (Intrinsics.areEqual(this.device, that.device) && this.userId == that.userId) {
          return true;
        }
      }

      return false;
    }
  }

  @Override
  public int hashCode() {
    int result = this.device.hashCode();
    // For a device hash of 2 and userId 5, Long.hashCode(5) is 5, giving 2 * 31 + 5 = 67.
    return result * 31 + Long.hashCode(this.userId);
  }

  @Override
  public String toString() {
    return "AddObservedDeviceRequest(device=" + this.device + ", userId=" + this.userId + ")";
  }
}
