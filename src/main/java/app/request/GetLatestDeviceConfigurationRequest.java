/*
 * Immutable MAC address and user pair, compared by value. Equality needs both fields equal, and
 * hashCode uses the same two fields, so equal requests hash alike and the class works as a set or
 * map key.
 */
package app.request;

import app.state.MacAddress;
import app.onboarding.User;

import kotlin.jvm.internal.Intrinsics;

public final class GetLatestDeviceConfigurationRequest {
  private final MacAddress macAddress;
  private final User user;

  public GetLatestDeviceConfigurationRequest(MacAddress macAddress, User user) {
    Intrinsics.checkNotNullParameter(macAddress, "macAddress");
    // Either argument null throws here, so equals and hashCode never see null fields.
    Intrinsics.checkNotNullParameter(user, "user");
    this.macAddress = macAddress;
    this.user = user;
  }

  public final MacAddress getMacAddress() {
    return this.macAddress;
  }

  public final User getUser() {
    return this.user;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof GetLatestDeviceConfigurationRequest)) {
      return false;
    } else {
      GetLatestDeviceConfigurationRequest that = (GetLatestDeviceConfigurationRequest)other;
      // A MAC address mismatch ends the comparison before the user is checked.
      if (!Intrinsics.areEqual(this.macAddress, that.macAddress)) {
        return false;
      } else {
        return Intrinsics.areEqual(this.user, that.user);
      }
    }
  }

  @Override
  public int hashCode() {
    int result = this.macAddress.hashCode();
    // With a MAC hash of 7 and a user hash of 1 the result is 7 * 31 + 1 = 218; overflow wraps
    // without error.
    return result * 31 + this.user.hashCode();
  }

  @Override
  public String toString() {
    return "GetLatestDeviceConfigurationRequest(macAddress=" + this.macAddress + ", user=" + this.user + ")";
  }
}
