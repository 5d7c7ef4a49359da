/*
 * Classifies a measurement as low, high or good. Each status carries a flagged bit and a display
 * label, and the label also serves as the lookup key. The static initializer builds a label-keyed
 * map once, when the class loads. The companion's fromLabel reads that map without any null check
 * of its own.
 */
package com.zennotec.gaea.domain.measurement.entity;

import kotlin.ranges.RangesKt;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.enums.EnumEntriesKt;

public enum MeasurementStatus {
    /**
     * Low and High are flagged and Good is not, so isFlagged is true exactly for the two
     * out-of-range statuses.
     */
    Low(true,"Low"),
    High(true,"High"),
    Good(false,"Good");

    public static final Companion companion = new Companion(null);
    private final boolean flagged;
    private final String label;

    MeasurementStatus(final boolean flagged, final String label) {
        this.flagged = flagged;
        this.label = label;
    }

    private static final kotlin.enums.EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public final boolean isFlagged() {
        return this.flagged;
    }

    public final String getLabel() {
        return this.label;
    }

    private static final Map<String, MeasurementStatus> lookup;

    public static final Map<String, MeasurementStatus> getLookup() {
        return lookup;
    }

    static {
        final MeasurementStatus[] values = values();
        final Map<String, MeasurementStatus> result;
        result = new LinkedHashMap<>(RangesKt.coerceAtLeast(MapsKt.mapCapacity(values.length), 16));
        for (MeasurementStatus measurementStatus : values) {
            result.put(
                    measurementStatus.label,
                    measurementStatus
            );
        }
        lookup = result;
    }

    public static final class Companion {
        private Companion() {}

        /**
         * An exact, case-sensitive label returns its status, so "Good" finds Good but "good" gives
         * null. A null label also gives null, because the map holds no null key.
         */
        public final MeasurementStatus fromLabel(String label) {
            return getLookup().get(label);
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
