/*
 * Turns a reactive stream of scan results into one of connected devices, skipping results for
 * which the mapper produces no device. mapNotNull builds a function that wraps each mapper result
 * in a Maybe, and concatMapMaybe subscribes to those Maybes one at a time, so devices keep the
 * order of their scan results.
 */
package device.bluetooth;

import device.scan.ScanResultMapper;

import scanner.ScanResult;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.Flowable;

import app.device.ConnectedDevice;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public abstract class RxSingles {

    // Maps each scan result and drops the ones the mapper turns into null.
    public static final Flowable mapNotNull(Flowable single, final ScanResultMapper scanResultMapper) {
        Intrinsics.checkNotNullParameter(single, "<this>");
        Intrinsics.checkNotNullParameter(scanResultMapper, "mapper");
        final Function1 mapping = result -> mapToMaybe(scanResultMapper, (ScanResult) result);
        // invokeMapper rejects a null item before the mapping function sees it, then casts the
        // function's output to MaybeSource.
        Flowable mapped = single.concatMapMaybe(item -> invokeMapper(mapping, item));
        Intrinsics.checkNotNullExpressionValue(mapped, "concatMapMaybe(...)");
        return mapped;
    }

    private static final MaybeSource mapToMaybe(final ScanResultMapper $scanResultMapper, final ScanResult result) {
        Intrinsics.checkNotNullParameter($scanResultMapper, "$mapper");
        Intrinsics.checkNotNullParameter(result, "result");
        final ConnectedDevice device = $scanResultMapper.mapScanResult(result);
        if (device != null) {
            final Maybe maybe = Maybe.just(device);
            if (maybe != null) {
                return maybe;
            }
        }
        // A null device becomes an empty Maybe, which concatMapMaybe completes without emitting
        // anything.
        return Maybe.empty();
    }

    private static final MaybeSource invokeMapper(final Function1 function, final Object p0) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (MaybeSource) function.invoke(p0);
    }

}
