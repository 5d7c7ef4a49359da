/*
 * Fetches measurements for the request's device by wrapping its id in a MeasurementIdsRequest and
 * passing that to MeasurementRepository.
 */
package app.monitor;

import repository.MeasurementRepository;
import app.measurement3.MeasurementIdsRequest;
import device.request.MeasurementRequest;
import io.reactivex.Completable;
import kotlin.jvm.internal.Intrinsics;

public final class MeasurementFetcherImpl implements MeasurementFetcher {
    private final MeasurementRepository measurementRepository;

    public MeasurementFetcherImpl(MeasurementRepository measurementRepository) {
        Intrinsics.checkNotNullParameter(measurementRepository, "measurementRepository");
        this.measurementRepository = measurementRepository;
    }

    @Override
    public Completable fetchMeasurements(MeasurementRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        MeasurementRepository measurementRepository = this.measurementRepository;
        // The array always has exactly one slot, filled with the device id, and the loop runs
        // once. For a device with id 42, the request carries [42].
        long[] jArr = new long[1];
        for (int i = 0; i < 1; i++) {
            jArr[i] = request.getDevice().getId();
        }
        MeasurementIdsRequest measurementIdsRequest = new MeasurementIdsRequest(jArr);
        return measurementRepository.getMeasurements(measurementIdsRequest);
    }
}
