/*
 * Holds one export row: the timestamp used to sort rows and the already formatted cell strings in
 * column order.
 */
package app.temperature;

import java.util.List;

import app.export.Exportable;

import kotlin.jvm.internal.Intrinsics;

public final class StringExportable implements Exportable {
    private final long timestamp;
    private final List<String> values;

    /**
     * The values list is stored as given, so later changes to the caller's list show through
     * getValues, equals and hashCode.
     */
    public StringExportable(long timestamp, List<String> values) {
        Intrinsics.checkNotNullParameter(values, "values");
        this.timestamp = timestamp;
        this.values = values;
    }

    @Override
    public List<String> getValues() {
        return this.values;
    }

    @Override
    public long getTimestamp() {
        return this.timestamp;
    }

    /**
     * Rows are equal only when the timestamps match and the value lists are equal element by
     * element, in order.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StringExportable)) return false;
        StringExportable that = (StringExportable) other;
        if (this.timestamp != that.timestamp) return false;
        if (!Intrinsics.areEqual(this.values, that.values)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the timestamp hash and the list hash with the usual factor 31, in line with
        // equals.
        int result = Long.hashCode(this.timestamp);
        result = result * 31 + this.values.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "StringExportable(timestamp=" + this.timestamp + ", values=" + this.values + ")";
    }
}
