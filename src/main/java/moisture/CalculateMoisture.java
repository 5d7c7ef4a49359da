/*
 * Computes one moisture value for each incoming CalculateMoistureRequest. For each request it
 * loads the measurement's raw data Map from the repository by MeasurementId. The request
 * transformer then combines that Map with the request's coefficients into a
 * GetCalculateMoistureValuesRequest. The model calculator turns that into a Double, which is the
 * emitted result. The steps must run in this order because each one consumes the output of the one
 * before it.
 */
package moisture;

import app.calibration.CalculateMoistureRequest;
import app.calibration.GetCalculateMoistureValuesRequest;
import app.measurement.ModelCalculator;

import io.reactivex.SingleSource;
import io.reactivex.Single;

import ids.MeasurementId;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

/**
 * Implementation of the {@link MoistureUseCase} interface for calculating moisture.
 *
 * @property measurementRepository Repository for fetching measurement data.
 * @property calculateMoistureRequestTransformer Transformer for converting requests.
 * @property moistureCalculator Calculator for moisture.
 */
public final class CalculateMoisture implements MoistureUseCase {

    /**
     * Looked up by measurement id to fetch the raw data Map for one request.
     */
    private final MeasurementRepository measurementRepository;
    /**
     * Joins the raw Map with the coefficients carried by the incoming request.
     */
    private final MoistureRequestTransformer calculateMoistureRequestTransformer;
    /**
     * Produces the final Double from the assembled calculator request.
     */
    private final ModelCalculator moistureCalculator;

    /**
     * Constructor.
     *
     * @param measurementRepository Repository for fetching measurement data.
     * @param calculateMoistureRequestTransformer Transformer for converting requests.
     * @param moistureCalculator Calculator for moisture.
     */
    public CalculateMoisture(
            MeasurementRepository measurementRepository,
            MoistureRequestTransformer calculateMoistureRequestTransformer,
            ModelCalculator moistureCalculator) {
        // Null collaborators are rejected here, so the per-request functions below use the fields
        // without checks.
        Intrinsics.checkNotNullParameter(measurementRepository, "measurementRepository");
        Intrinsics.checkNotNullParameter(calculateMoistureRequestTransformer, "calculateMoistureRequestTransformer");
        Intrinsics.checkNotNullParameter(moistureCalculator, "moistureCalculator");

        this.measurementRepository = measurementRepository;
        this.calculateMoistureRequestTransformer = calculateMoistureRequestTransformer;
        this.moistureCalculator = moistureCalculator;
    }

    /**
     * Transforms a request into a response.
     *
     * @param upstream The single containing the request.
     * @return The single containing the response.
     */
    @Override
    public SingleSource apply(Single upstream) {
        Intrinsics.checkNotNullParameter(upstream, "upstream");

        Function1 function = new Function1() {
            public final SingleSource invoke(Object obj) {
                Intrinsics.checkNotNullParameter(obj, "calculateRequest");
                // Upstream items are cast to CalculateMoistureRequest, and the request is captured
                // so its coefficients are still at hand once the raw data arrives.
                CalculateMoistureRequest request = (CalculateMoistureRequest) obj;
                CalculateMoisture useCase = CalculateMoisture.this;

                // Load the raw measurement data and map it to a request for the moisture calculator

                Single mapState = useCase.measurementRepository.mapState(new MeasurementId(request.getMeasurementId()));
                Function1 oneArgFunction = new Function1() {
                    public final GetCalculateMoistureValuesRequest invoke(Object obj) {
                        Intrinsics.checkNotNullParameter(obj, "rawData");
                        // Two sources meet here: the raw Map comes from the repository and the
                        // coefficients from the original request, and a null raw value fails the
                        // check above.
                        return calculateMoistureRequestTransformer.transform((Map) obj, request.getCoefficients());
                    }
                };

                // The transform runs only after the repository source yields raw data, and its
                // output feeds the calculator step that follows.
                Single single = mapState.map(o -> (GetCalculateMoistureValuesRequest) oneArgFunction.invoke(o));
                Function1 oneArgFunction2 = new Function1() {
                    public final Double invoke(Object obj) {
                        Intrinsics.checkNotNullParameter(obj, "getRequest");
                        GetCalculateMoistureValuesRequest getRequest = (GetCalculateMoistureValuesRequest) obj;
                        // The calculator's Double is passed on unchanged as the result for this
                        // request.
                        return useCase.moistureCalculator.calculate(getRequest);
                    }
                };
                Single result = single.map(o -> (Double) oneArgFunction2.invoke(o));
                return result;
            }
        };
        // Every upstream request expands into its own lookup, transform and calculate chain, built
        // by the function above.
        Single single = upstream.flatMap(o -> (SingleSource) function.invoke(o));
        Intrinsics.checkNotNullExpressionValue(single, "flatMap(...)");
        return single;
    }
}
