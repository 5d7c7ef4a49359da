/*
 * Streams scan results from ScanSource and keeps only devices whose MAC address equals the
 * requested device id. Every raw result is logged before filtering and every kept result after it,
 * each with its MAC address as the message.
 */
package app.monitor;

import app.device.ConnectedDevice;
import app.extensions.RxExtensionsKt;
import device.request.RescanRequest;
import scan.ScanSource;
import io.reactivex.Flowable;
import kotlin.jvm.internal.Intrinsics;

public final class RescanUseCaseImpl implements RescanUseCase {
    private final ScanSource scanSource;

    public RescanUseCaseImpl(ScanSource scanSource) {
        Intrinsics.checkNotNullParameter(scanSource, "scanSource");
        this.scanSource = scanSource;
    }

    /**
     * String.valueOf turns a null MAC address into the text "null" instead of failing.
     */
    private static final String deviceIdString(ConnectedDevice it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return String.valueOf(it.getMacAddress());
    }

    /**
     * Null-safe comparison in which a null MAC matches only a null device id; otherwise equals
     * decides.
     */
    private static final boolean matchesRequest(RescanRequest rescanRequest, ConnectedDevice it) {
        Intrinsics.checkNotNullParameter(rescanRequest, "$request");
        Intrinsics.checkNotNullParameter(it, "it");
        return Intrinsics.areEqual(it.getMacAddress(), rescanRequest.getDeviceId());
    }

    @Override
    public Flowable rescan(RescanRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        Flowable logObservable = RxExtensionsKt.logFlowable(this.scanSource.getScanResults(), "Rescan device - Unfiltered scan results", 0, it -> deviceIdString((ConnectedDevice) it), 2, null);
        Flowable filter = logObservable.filter(it -> matchesRequest(request, (ConnectedDevice) it));
        Intrinsics.checkNotNullExpressionValue(filter, "filter(...)");
        // The second log step uses the same MAC-to-text conversion, written inline.
        return RxExtensionsKt.logFlowable(filter, "Rescan device - Filtered scan results", 0, it -> String.valueOf(((ConnectedDevice) it).getMacAddress()), 2, null);
    }
}
