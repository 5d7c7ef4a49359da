/*
 * Defines four fixed fields, each carrying four string keys that the getters return unchanged.
 * Every key is the field's lower-case name plus a suffix, so Field3's values key is field3Values.
 */
package com.zennotec.gaea.repository.tag;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Field {
    Field1("field1title", "field1UsePreDefinedValues", "field1Values", "field1preferenceKey"),
    Field2("field2title", "field2UsePreDefinedValues", "field2Values", "field2preferenceKey"),
    Field3("field3title", "field3UsePreDefinedValues", "field3Values", "field3preferenceKey"),
    Field4("field4title", "field4UsePreDefinedValues", "field4Values", "field4preferenceKey");

    private final String titleKey;

    private final String usePreDefinedValuesKey;

    private final String valuesKey;

    private final String preferenceKey;

    /**
     * Kotlin EnumEntries list over values(), in declaration order Field1 to Field4, built once
     * when the enum class initialises.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    /**
     * Arguments must follow the constants' order: title, use-predefined-values, values, then
     * preference key.
     */
    Field(String titleKey, String usePreDefinedValuesKey, String valuesKey, String preferenceKey) {
        this.titleKey = titleKey;
        this.usePreDefinedValuesKey = usePreDefinedValuesKey;
        this.valuesKey = valuesKey;
        this.preferenceKey = preferenceKey;
    }

    public final String getValuesKey() {
        return this.valuesKey;
    }

    public final String getTitleKey() {
        return this.titleKey;
    }

    public final String getPreferenceKey() {
        return this.preferenceKey;
    }

    public final String getUsePreDefinedValuesKey() {
        return this.usePreDefinedValuesKey;
    }
}
