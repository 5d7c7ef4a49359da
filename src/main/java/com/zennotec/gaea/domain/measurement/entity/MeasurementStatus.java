package com.zennotec.gaea.domain.measurement.entity;

import A8.h_2;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.u_2;
import kotlin.enums.a_2;

public enum MeasurementStatus {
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

    private static final n8.a_2 entries = a_2.a(values());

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
        result = new LinkedHashMap<>(h_2.b(u_2.d(values.length), 16));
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

        public final MeasurementStatus fromLabel(String label) {
            return getLookup().get(label);
        }

        public Companion(u8.h_2 $constructor_marker) {
            this();
        }
    }
}
