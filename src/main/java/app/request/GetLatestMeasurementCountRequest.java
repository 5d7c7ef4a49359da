/*
 * Immutable user id and MAC address pair, compared by value. The constructor takes userId first,
 * and equals and hashCode begin from userId as well, keeping equal requests at equal hashes.
 */
package app.request;

import app.state.MacAddress;

import kotlin.jvm.internal.Intrinsics;

public final class GetLatestMeasurementCountRequest {
  private final MacAddress macAddress;
  private final long userId;

  public GetLatestMeasurementCountRequest(long userId, MacAddress macAddress) {
    // Only the MAC address can be null, and it is rejected before any field is set.
    Intrinsics.checkNotNullParameter(macAddress, "macAddress");
    this.userId = userId;
    this.macAddress = macAddress;
  }

  public final MacAddress getMacAddress() {
    return this.macAddress;
  }

  public final long getUserId() {
    return this.userId;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof GetLatestMeasurementCountRequest)) {
      return false;
    } else {
      GetLatestMeasurementCountRequest that = (GetLatestMeasurementCountRequest)other;
      // Comparing the long first skips the MAC address check when the ids already differ.
      if (this.userId != that.userId) {
        return false;
      } else {
        return Intrinsics.areEqual(this.macAddress, that.macAddress);
      }
    }
  }

  @Override
  public int hashCode() {
    int result = Long.hashCode(this.userId);
    // For userId 2, Long.hashCode gives 2; with a MAC hash of 9 the result is 2 * 31 + 9 = 71.
    return result * 31 + this.macAddress.hashCode();
  }

  @Override
  public String toString() {
    return "GetLatestMeasurementCountRequest(userId=" + this.userId + ", macAddress=" + this.macAddress + ")";
  }
}
