/*
 * Wraps one Range, created through a Builder; the range stays null unless setRange was called
 * before build().
 */
package app.messaging2;

public final class Slot {
    private static final Slot DEFAULT = builder().build();

    private final Range range;

    /**
     * Package-private, so code outside the package goes through builder().
     */
    Slot(Range range) {
        this.range = range;
    }

    public Range getRange() {
        return this.range;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private Range range = null;

        Builder() {
        }

        public Slot build() {
            return new Slot(this.range);
        }

        public Builder setRange(Range range) {
            this.range = range;
            return this;
        }
    }
}
