/*
 * Joins a sequence of values into one comma-separated CSV line for the export writer.
 */
package app.temperature;

import kotlin.jvm.functions.Function1;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public abstract class CsvJoiner {
    // Joins the items with commas into one line ending in CRLF.
    public static final String joinItems(Iterable $this$joinItems, Function1 transform) {
        Intrinsics.checkNotNullParameter($this$joinItems, "<this>");
        Intrinsics.checkNotNullParameter(transform, "transform");
        // ["a","b"] gives "a,b\r\n", and an empty iterable gives just "\r\n". The prefix stays
        // empty and there is no item limit.
        return CollectionsKt.joinToString($this$joinItems, ",", "", "\r\n", -1, "...", transform);
    }

    public static String joinItems$default(Iterable $this$joinItems, Function1 transform, int mask, Object marker) {
        // When bit 0 of mask is set, the given transform is replaced by String.valueOf, so a null
        // item becomes the text "null".
        return joinItems($this$joinItems, (mask & 1) != 0 ? (Function1) (it -> toStringValue(it)) : transform);
    }

    private static final String toStringValue(Object it) {
        return String.valueOf(it);
    }
}
