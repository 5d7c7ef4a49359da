/*
 * Immutable device and user pair, compared by value. Equality needs both fields equal, and
 * hashCode mixes the same two fields, so equal requests hash alike.
 */
package app.request;

import app.device.Device;
import app.onboarding.User;

import kotlin.jvm.internal.Intrinsics;

public final class UnpairDeviceRequest {
  private final Device device;
  private final User user;

  public UnpairDeviceRequest(Device device, User user) {
    Intrinsics.checkNotNullParameter(device, "device");
    // Both fields must be non-null; a null throws before the object is built.
    Intrinsics.checkNotNullParameter(user, "user");
    this.device = device;
    this.user = user;
  }

  public final Device getDevice() {
    return this.device;
  }

  public final User getUser() {
    return this.user;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof UnpairDeviceRequest)) {
      return false;
    } else {
      UnpairDeviceRequest that = (UnpairDeviceRequest)other;
      // The device is compared first; the user is compared only if the devices match.
      if (!Intrinsics.areEqual(this.device, that.device)) {
        return false;
      } else {
        return Intrinsics.areEqual(this.user, that.user);
      }
    }
  }

  @Override
  public int hashCode() {
    int result = this.device.hashCode();
    // For a device hash of 5 and a user hash of 6 the result is 5 * 31 + 6 = 161; large hashes
    // overflow and wrap.
    return result * 31 + this.user.hashCode();
  }

  @Override
  public String toString() {
    return "UnpairDeviceRequest(device=" + this.device + ", user=" + this.user + ")";
  }
}
