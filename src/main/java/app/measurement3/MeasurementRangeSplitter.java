/*
 * Builds a list of integer indices from a MeasurementWindow and returns at most limit of them as a
 * Single. The list starts with a range from the end value up to the resolved start. For a wrapping
 * window, one whose start is below its count, zero through start follows.
 */
package app.measurement3;

import java.util.List;

import io.reactivex.Single;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

import measurement.ObservedRequest;

import records.MeasurementWindow;

import app.extensions.RxExtensionsKt;

public final class MeasurementRangeSplitter implements DeviceMeasurementQuery {

    @Override
    public Single query(ObservedRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");

        MeasurementWindow window = request.getWindow();
        int firstChunkStart = resolveStart(window);
        int firstChunkEnd = resolveEnd(window);

        // Kotlin IntRange ascends and is empty when firstChunkEnd exceeds firstChunkStart.
        // Example: start 5, count 8, not inclusive and wrapped start 10 give 8, 9, 10, and the
        // wrap then adds 0 through 5.
        List indices = CollectionsKt.toMutableList(new IntRange(firstChunkEnd, firstChunkStart));

        // A wrapping window continues from zero up to its start
        if (isWrapping(window)) {
            indices.addAll(CollectionsKt.toList(new IntRange(0, window.getStart())));
        }

        // take keeps the first limit entries (a limit of 4 leaves 8, 9, 10, 0) and throws for a
        // negative limit.
        Single limited = RxExtensionsKt.toSingle(CollectionsKt.take(indices, window.getLimit())).toSingle();
        return limited;
    }

    private final int resolveStart(MeasurementWindow window) {
        return isWrapping(window) ? window.getWrappedStart() : window.getStart();
    }

    private final int resolveEnd(MeasurementWindow window) {
        return window.getCount() + (window.isInclusive() ? 1 : 0);
    }

    private final boolean isWrapping(MeasurementWindow window) {
        return window.getStart() < window.getCount();
    }
}
