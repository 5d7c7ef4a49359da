/*
 * Represents the outcome of a read as one of four nested subclasses of an abstract base. Idle and
 * Pending are stateless singletons reached through INSTANCE, so they rely on Object identity and
 * define no equals. RecordNotFound carries a record id, and Success carries a record id and a long
 * timestamp; both define value equality over those fields. Callers tell the cases apart with
 * instanceof checks.
 */
package pulse.model2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ReadResult {

    private ReadResult() {
    }

    public ReadResult(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * Has a private constructor, so INSTANCE is the only Idle and identity comparison is enough;
     * Pending follows the same pattern.
     */
    public static final class Idle extends ReadResult {
        public static final Idle INSTANCE = new Idle();

        private Idle() {
            super((DefaultConstructorMarker) null);
        }
    }

    public static final class Pending extends ReadResult {
        public static final Pending INSTANCE = new Pending();

        private Pending() {
            super((DefaultConstructorMarker) null);
        }
    }

    public static final class RecordNotFound extends ReadResult {
        private final int recordId;

        public RecordNotFound(int recordId) {
            super((DefaultConstructorMarker) null);
            this.recordId = recordId;
        }

        public final int getRecordId() {
            return this.recordId;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof RecordNotFound)) {
                return false;
            } else {
                RecordNotFound that = (RecordNotFound) other;
                return this.recordId == that.recordId;
            }
        }

        @Override
        public int hashCode() {
            // The hash is the id itself, so RecordNotFound(42) hashes to 42, which is consistent
            // with equals on recordId alone.
            return this.recordId;
        }

        @Override
        public String toString() {
            return "RecordNotFound(recordId=" + this.recordId + ")";
        }
    }

    public static final class Success extends ReadResult {
        private final long timeStampAtCommandTime;
        private final int recordId;

        public Success(long timeStampAtCommandTime, int recordId) {
            super((DefaultConstructorMarker) null);
            this.timeStampAtCommandTime = timeStampAtCommandTime;
            this.recordId = recordId;
        }

        public final int getRecordId() {
            return this.recordId;
        }

        public final long getTimeStampAtCommandTime() {
            return this.timeStampAtCommandTime;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Success)) {
                return false;
            } else {
                Success that = (Success) other;
                // Two Success values are equal only when both the timestamp and the record id
                // match.
                if (this.timeStampAtCommandTime != that.timeStampAtCommandTime) {
                    return false;
                } else {
                    return this.recordId == that.recordId;
                }
            }
        }

        @Override
        public int hashCode() {
            // With timestamp 0 and recordId 7, the hash is 0*31+7 = 7. Long.hashCode XORs the
            // long's high and low halves first.
            return Long.hashCode(this.timeStampAtCommandTime) * 31 + this.recordId;
        }

        @Override
        public String toString() {
            return "Success(timeStampAtCommandTime=" + this.timeStampAtCommandTime + ", recordId=" + this.recordId + ")";
        }
    }
}
