/*
 * Immutable record of a user id, MAC address, count and stability flag, compared by value on all
 * four fields. hashCode chains the same four fields in the same order that equals checks them, so
 * equal requests hash alike.
 */
package app.request;

import app.state.MacAddress;

import kotlin.jvm.internal.Intrinsics;

public final class SetLatestMeasurementCountRequest {
  private final int count;
  private final boolean isStable;
  private final MacAddress macAddress;
  private final long userId;

  public SetLatestMeasurementCountRequest(long userId, MacAddress macAddress, int count, boolean isStable) {
    // The MAC address is the only reference field, and it is rejected here if null; count is
    // stored with no range check.
    Intrinsics.checkNotNullParameter(macAddress, "macAddress");
    this.userId = userId;
    this.macAddress = macAddress;
    this.count = count;
    this.isStable = isStable;
  }

  public final int getCount() {
    return this.count;
  }

  public final MacAddress getMacAddress() {
    return this.macAddress;
  }

  public final long getUserId() {
    return this.userId;
  }

  public final boolean isStable() {
    return this.isStable;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof SetLatestMeasurementCountRequest)) {
      return false;
    } else {
      SetLatestMeasurementCountRequest that = (SetLatestMeasurementCountRequest)other;
      // Fields are compared in the order userId, macAddress, count, isStable, and the first
      // mismatch returns false.
      if (this.userId != that.userId) {
        return false;
      } else if (!Intrinsics.areEqual(this.macAddress, that.macAddress)) {
        return false;
      } else if (this.count != that.count) {
        return false;
      } else {
        return this.isStable == that.isStable;
      }
    }
  }

  @Override
  public int hashCode() {
    int result = Long.hashCode(this.userId);
    int macAddressHash = this.macAddress.hashCode();
    // Boolean.hashCode gives 1231 for true and 1237 for false. With userId 0, MAC hash 1, count 2
    // and isStable true: ((0 * 31 + 1) * 31 + 2) * 31 + 1231 = 2254; flipping isStable to false
    // gives 2260.
    return ((result * 31 + macAddressHash) * 31 + this.count) * 31 + Boolean.hashCode(this.isStable);
  }

  @Override
  public String toString() {
    return "SetLatestMeasurementCountRequest(userId=" + this.userId + ", macAddress=" + this.macAddress + ", count=" + this.count + ", isStable=" + this.isStable + ")";
  }
}
