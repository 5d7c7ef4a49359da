/*
 * Pair of long values, start and end, built through a Builder whose unset fields stay 0.
 */
package app.messaging2;

public final class Interval {
    private static final Interval DEFAULT = builder().build();

    private final long start;
    private final long end;

    Interval(long start, long end) {
        this.start = start;
        this.end = end;
    }

    public static Builder builder() {
        return new Builder();
    }

    public long getEnd() {
        return this.end;
    }

    public long getStart() {
        return this.start;
    }

    public static final class Builder {
        private long start = 0;
        private long end = 0;

        Builder() {
        }

        /**
         * Values are stored as given with no check that start precedes end; DEFAULT is an Interval
         * from 0 to 0.
         */
        public Interval build() {
            return new Interval(this.start, this.end);
        }

        public Builder setEnd(long end) {
            this.end = end;
            return this;
        }

        public Builder setStart(long start) {
            this.start = start;
            return this;
        }
    }
}
