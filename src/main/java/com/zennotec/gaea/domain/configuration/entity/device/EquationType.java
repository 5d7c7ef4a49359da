package com.zennotec.gaea.domain.configuration.entity.device;

import A8.h_2;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.u_2;
import kotlin.enums.a_2;

import u8.l_2;

public enum EquationType {
    MultivariateFractionPolynomial(14, "MultivariateFractionPolynomial"),
    ProcessedMultivariateLinear(13, "ProcessedMultivariateLinear"),
    UnivariatePolynomial(14, "UnivariatePolynomial");

    public static final Companion companion = new Companion(null);
    private final int code;

    private final String label;

    EquationType(final int code, final String label) {
        this.code = code;
        this.label = label;
    }

    private static final n8.a_2 entries = a_2.a(values());

    public final int getCode() {
        return this.code;
    }

    private static final Map lookup;

    public static final Map getLookup() {
        return lookup;
    }

    // Index the constants by their label.
    static {
        final EquationType[] types = values();
        int count = types.length;
        int capacity = u_2.d(count);
        final Map map = new LinkedHashMap(h_2.b(capacity, 16));
        EquationType[] array = types;

        for(int index = 0; index < array.length; ++index) {
            final Object element = array[index];
            final EquationType it = (EquationType)element;

            map.put(it.label, element);
        }
        lookup = (Map)map;
    }

    public static final class Companion {
        private Companion() {}

        public final EquationType fromLabel(String type) {
            l_2.f(type, "type");
            return (EquationType)EquationType.getLookup().get(type);
        }

        public Companion(u8.h_2 $constructor_marker) {
            this();
        }
    }
}
