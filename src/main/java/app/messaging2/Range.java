/*
 * Pair of long bounds, start and end, built through a Builder that leaves unset bounds at 0.
 */
package app.messaging2;

public final class Range {
    private static final Range DEFAULT = builder().build();

    private final long start;
    private final long end;

    Range(long j, long j2) {
        this.start = j;
        this.end = j2;
    }

    public static Builder builder() {
        return new Builder();
    }

    public long getStart() {
        return this.start;
    }

    public long getEnd() {
        return this.end;
    }

    public static final class Builder {
        private long start = 0;
        private long end = 0;

        Builder() {
        }

        /**
         * No order is enforced, so end may be below start; an untouched builder yields 0 to 0.
         */
        public Range build() {
            return new Range(this.start, this.end);
        }

        public Builder setStart(long j) {
            this.start = j;
            return this;
        }

        public Builder setEnd(long j) {
            this.end = j;
            return this;
        }
    }
}
