/*
 * Immutable wrapper of one user id, equal to another instance exactly when the ids match.
 */
package app.request;

public final class GetObservedDevicesRequest {
  private final long userId;

  public GetObservedDevicesRequest(long userId) {
    this.userId = userId;
  }

  public final long getUserId() {
    return this.userId;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else {
      if (other instanceof GetObservedDevicesRequest) {
        GetObservedDevicesRequest that = (GetObservedDevicesRequest)other;
        if (this.userId == that.userId) {
          return true;
        }
      }

      return false;
    }
  }

  @Override
  public int hashCode() {
    // Long.hashCode folds the upper half into the lower, so userId 1 and userId 1L << 32 both hash
    // to 1 while still being unequal.
    return Long.hashCode(this.userId);
  }

  @Override
  public String toString() {
    return "GetObservedDevicesRequest(userId=" + this.userId + ")";
  }
}
