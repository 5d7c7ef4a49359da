/*
 * Immutable wrapper of one entity id, equal to another instance exactly when the ids match.
 */
package app.request;

public final class GetPairedDevicesRequest {
  private final long entityId;

  public GetPairedDevicesRequest(long entityId) {
    this.entityId = entityId;
  }

  public final long getEntityId() {
    return this.entityId;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else {
      if (other instanceof GetPairedDevicesRequest) {
        GetPairedDevicesRequest that = (GetPairedDevicesRequest)other;
        if (this.entityId == that.entityId) {
          return true;
        }
      }

      return false;
    }
  }

  @Override
  public int hashCode() {
    // Long.hashCode(0) is 0, and entityId -1 also hashes to 0 because its halves cancel under XOR.
    return Long.hashCode(this.entityId);
  }

  @Override
  public String toString() {
    return "GetPairedDevicesRequest(entityId=" + this.entityId + ")";
  }
}
