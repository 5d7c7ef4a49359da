/*
 * Message value assembled through its Builder from an optional Interval, an optional Slot, a label
 * and an ordered list of Groups, which toBytes hands as a whole to MessageEncoder. An untouched
 * builder gives a null interval and slot, an empty label and no groups, which is what EMPTY holds.
 */
package app.messaging2;

import encoding.MessageEncoder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MessageEnvelope {
    private static final MessageEnvelope EMPTY = builder().build();

    private final Interval interval;
    private final List<Group> entries;
    private final Slot slot;
    private final String label;

    MessageEnvelope(Interval interval, List<Group> entries, Slot slot, String label) {
        this.interval = interval;
        this.entries = entries;
        this.slot = slot;
        this.label = label;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getLabel() {
        return this.label;
    }

    public Slot getSlot() {
        return this.slot;
    }

    public List<Group> getEntries() {
        return this.entries;
    }

    public Interval getInterval() {
        return this.interval;
    }

    /**
     * Encoding runs on every call; nothing is cached.
     */
    public byte[] toBytes() {
        return MessageEncoder.encode(this);
    }

    public static final class Builder {
        private Interval interval = null;
        private List<Group> entries = new ArrayList();
        private Slot slot = null;
        private String label = "";

        Builder() {
        }

        public Builder addGroup(Group group) {
            this.entries.add(group);
            return this;
        }

        public MessageEnvelope build() {
            // unmodifiableList wraps the builder's list without copying, so groups added to the
            // same builder after build() also appear in envelopes already built; use one builder
            // per envelope.
            return new MessageEnvelope(this.interval, Collections.unmodifiableList(this.entries), this.slot, this.label);
        }

        public Builder setLabel(String str) {
            this.label = str;
            return this;
        }

        public Builder setSlot(Slot slot) {
            this.slot = slot;
            return this;
        }

        public Builder setInterval(Interval interval) {
            this.interval = interval;
            return this;
        }
    }
}
