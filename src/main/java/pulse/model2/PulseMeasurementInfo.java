/*
 * Immutable record that implements MeasurementInfo and holds a record id, two long times and a
 * stability flag. All four fields take part in equals, hashCode and toString. Values are stored
 * unchecked, so nothing requires a particular ordering between timestamp and lastSync.
 */
package pulse.model2;

public final class PulseMeasurementInfo implements MeasurementInfo {

    private final int recordId;
    private final long timestamp;
    private final long lastSync;
    private final boolean isStable;

    /**
     * timestamp and lastSync are adjacent longs, so passing them in swapped order compiles without
     * warning.
     */
    public PulseMeasurementInfo(int recordId, long timestamp, long lastSync, boolean isStable) {
        this.recordId = recordId;
        this.timestamp = timestamp;
        this.lastSync = lastSync;
        this.isStable = isStable;
    }

    @Override
    public long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public boolean isStable() {
        return this.isStable;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PulseMeasurementInfo)) {
            return false;
        } else {
            PulseMeasurementInfo that = (PulseMeasurementInfo) other;
            if (this.recordId != that.recordId) {
                return false;
            } else if (this.timestamp != that.timestamp) {
                return false;
            } else if (this.lastSync != that.lastSync) {
                return false;
            } else {
                return this.isStable == that.isStable;
            }
        }
    }

    @Override
    public int hashCode() {
        // Long.hashCode XORs each long's high and low 32 bits, and Boolean.hashCode gives 1231 for
        // true and 1237 for false. For example, recordId 0 with both times 0 and stable true
        // hashes to 1231.
        return ((this.recordId * 31 + Long.hashCode(this.timestamp)) * 31 + Long.hashCode(this.lastSync)) * 31 + Boolean.hashCode(this.isStable);
    }

    @Override
    public long getLastSync() {
        return this.lastSync;
    }

    @Override
    public String toString() {
        return "PulseMeasurementInfo(recordId=" + this.recordId + ", timestamp=" + this.timestamp + ", lastSync=" + this.lastSync + ", isStable=" + this.isStable + ")";
    }

    @Override
    public int getRecordId() {
        return this.recordId;
    }
}
