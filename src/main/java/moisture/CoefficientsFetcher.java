/*
 * Turns a stream of measurement requests into calibration coefficient maps in two stages. For each
 * incoming MeasurementsRequest, requestCoefficients collects the ids of its measurements, resolves
 * each id through the measurement repository and wraps the loaded list into a MeasurementBatch.
 * calculateCoefficients then passes that batch to the coefficient solver, and its Map becomes the
 * emitted value. Both collaborators are set once in the constructor and only read afterwards.
 */
package moisture;

import app.calibration.MeasurementBatch;
import app.calibration.MeasurementsRequest;
import app.measurement5.MeasurementData;

import io.reactivex.SingleSource;
import io.reactivex.Flowable;
import io.reactivex.Single;

import ids.MeasurementId;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import pulse.model.CoefficientSolver;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Implementation of the {@link CoefficientsUseCase} interface for fetching coefficients based on measurement data.
 *
 * @property coefficientsCalculator The calculator for coefficients.
 * @property measurementRepository The repository for fetching measurement data.
 */
public final class CoefficientsFetcher implements CoefficientsUseCase {

    /**
     * Turns a loaded MeasurementBatch into the coefficient Map; only calculateCoefficients reads
     * it.
     */
    private final CoefficientSolver coefficientsCalculator;
    /**
     * Queried once per measurement id inside requestCoefficients to load that measurement's state.
     */
    private final MeasurementRepository measurementRepository;

    /**
     * Initializes the fetcher with the calibration coefficients calculator and measurement repository.
     *
     * @param coefficientsCalculator The calculator for coefficients.
     * @param measurementRepository The repository for fetching measurement data.
     */
    public CoefficientsFetcher(CoefficientSolver coefficientsCalculator, MeasurementRepository measurementRepository) {
        // Null collaborators are rejected here, so the helpers later dereference the fields
        // without checks.
        Intrinsics.checkNotNullParameter(coefficientsCalculator, "coefficientsCalculator");
        Intrinsics.checkNotNullParameter(measurementRepository, "measurementRepository");
        this.coefficientsCalculator = coefficientsCalculator;
        this.measurementRepository = measurementRepository;
    }

    /**
     * Transforms the use case.
     *
     * @param upstream The upstream measurements request.
     * @return The single containing coefficients.
     */
    @Override
    public SingleSource apply(Single upstream) {
        Intrinsics.checkNotNullParameter(upstream, "upstream");
        // Load the measurements of the request
        Function1 requestFunction = new Function1() {
            // Lets the static helper serve as the per-request step; each upstream item is cast to
            // MeasurementsRequest, so an item of another type fails with ClassCastException.
            public final SingleSource invoke(Object obj) {
                MeasurementsRequest measurementsRequest = (MeasurementsRequest) obj;
                return requestCoefficients(CoefficientsFetcher.this, measurementsRequest);
            }
        };
        // Loading must come first, because the solver step below expects the MeasurementBatch
        // built here, not the original request.
        Single singleSource = upstream.flatMap(o -> (SingleSource) requestFunction.invoke(o));
        // Calculate coefficients
        Function1 calculateFunction = new Function1() {
            public final Map invoke(Object obj) {
                return calculateCoefficients(CoefficientsFetcher.this, (MeasurementBatch) obj);
            }
        };
        // Each batch goes to the solver, and the resulting Map is what the returned source yields.
        Single singleSource2 = singleSource.map(o -> (Map) calculateFunction.invoke(o));
        Intrinsics.checkNotNullExpressionValue(singleSource2, "map(...)");
        return singleSource2;
    }

    /**
     * Loads the measurements of the request and collects them into a batch.
     *
     * @param request The measurements request.
     * @return The single containing the measurement batch.
     */
    private static final SingleSource requestCoefficients(CoefficientsFetcher fetcher, MeasurementsRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // Get measurement IDs
        Iterable measurements = (Iterable) request.getMeasurements();
        // collectionSizeOrDefault uses the real size when measurements is a Collection and 10
        // otherwise, only as initial capacity; a request with 3 measurements gives a list of 3
        // MeasurementIds, and one with none gives an empty list.
        Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(measurements, 10));
        for (Object item : measurements) {
            MeasurementData measurement = (MeasurementData) item;
            destination.add(new MeasurementId(measurement.getId()));
        }

        // The collected ids are handed to d8.c_2.a, and every id is then looked up in the
        // repository in the steps below.
        Flowable observable = io.reactivex.rxkotlin.FlowableKt.toFlowable(destination);
        Function1 oneArgFunction = new Function1() {
            public final SingleSource invoke(Object obj) {
                Intrinsics.checkNotNullParameter(obj, "it");
                // One repository lookup per id, through mapState.
                return fetcher.measurementRepository.mapState((MeasurementId) obj);
            }
        };
        // The value produced after Z and i1 is cast to List in the next step, so it must be a List
        // for the batch to be built.
        Single measurementList = observable.flatMapSingle(o -> (SingleSource) oneArgFunction.invoke(o)).toList();
        Function1 oneArgFunction2 = new Function1() {
            public final MeasurementBatch invoke(Object obj) {
                Intrinsics.checkNotNullParameter(obj, "it");
                // The loaded list is wrapped as is, because the solver takes a MeasurementBatch
                // rather than a bare list.
                return new MeasurementBatch((List) obj);
            }
        };
        Single result = measurementList.map(o -> (MeasurementBatch) oneArgFunction2.invoke(o));
        return result;
    }

    /**
     * Calculates coefficients based on the given [MeasurementBatch].
     *
     * @param it The measurement batch data.
     * @return The map containing calculated coefficients.
     */
    private static final Map calculateCoefficients(CoefficientsFetcher fetcher, MeasurementBatch it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The solver's Map is returned unchanged; no post-processing or null handling happens
        // here.
        return fetcher.coefficientsCalculator.solve(it);
    }
}
