/*
 * Orders exportable items by ascending timestamp, so rows are sorted oldest first before they are
 * written.
 */
package app.temperature;

import java.util.Comparator;

import app.export.Exportable;

import kotlin.comparisons.ComparisonsKt;

public final class TimestampComparator implements Comparator<Exportable> {
    @Override
    public final int compare(Exportable a, Exportable b) {
        return ComparisonsKt.compareValues(a.getTimestamp(), b.getTimestamp());
    }
}
