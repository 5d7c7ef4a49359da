/*
 * Derives calibrated moisture coefficients from a calibration request's scans. solve passes the
 * scans to computeCoefficients, which runs each spectrum through GaeaCalculator with the default
 * table and takes a robust center of the results. That center becomes a scale factor, and the
 * table's MC coefficients are divided by it. Only MC keys appear in the result.
 */
package pulse.model;

import app.measurement.GaeaCalculator;

import calibration.CalibrationRequest;
import app.calibration.GetCalculateMoistureValuesRequest;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import app.support.Statistics;

import kotlin.jvm.internal.Intrinsics;

public final class PulseCoefficientSolver implements CoefficientSolver {
    private final GaeaCalculator solver = new GaeaCalculator();
    /**
     * Subtracted from the center and from the default intercept before scaling.
     */
    private final double offset = 1.76d;

    // Mean of the values within two standard deviations, used only when at least half of the values remain
    private final double robustCenter(double[] values) {
        double mean = Statistics.mean(values);
        double sd = Statistics.populationStandardDeviation(values, mean);
        double[] filtered = filterWithinRange(values, mean, sd);
        // Half is rounded up by integer division: with 5 values, at least (5+1)/2 = 3 must survive
        // the filter, otherwise the plain mean is used.
        return filtered.length >= ((values.length + 1) / 2) ? Statistics.mean(filtered) : mean;
    }

    private final Map scaledCoefficients(double factor) {
        Map base = PulseCoefficientTable.instance.getCoefficients();
        Map filtered = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) base.entrySet()) {
            if (ArraysKt.contains(PulseKeys.mcKeys, (String) entry.getKey())) {
                filtered.put(entry.getKey(), entry.getValue());
            }
        }
        Map scaled = new LinkedHashMap(MapsKt.mapCapacity(filtered.size()));
        for (Map.Entry entry2 : (Set<Map.Entry>) filtered.entrySet()) {
            // Every MC coefficient, mc_intercept included at this point, is divided by factor.
            scaled.put(entry2.getKey(), Double.valueOf(((Number) entry2.getValue()).doubleValue() / factor));
        }
        Map out = MapsKt.toMutableMap(scaled);
        // mc_intercept is recomputed from the unscaled default so the offset is removed before
        // dividing, and it replaces the value set above.
        Object obj = PulseCoefficientTable.instance.getCoefficients().get("mc_intercept");
        Intrinsics.checkNotNull(obj);
        out.put("mc_intercept", Double.valueOf((((Number) obj).doubleValue() - this.offset) / factor));
        return out;
    }

    private final Map computeCoefficients(List scanSpectra) {
        Map base = PulseCoefficientTable.instance.getCoefficients();
        double[] values = computeValues(base, scanSpectra);
        double center = robustCenter(values);
        // For example, a center of 21.76 gives (21.76 − 1.76) / 100 = 0.2, so each coefficient
        // becomes five times larger; a center equal to the offset gives factor 0 and infinite or
        // NaN coefficients.
        double factor = (center - this.offset) / 100.0d;
        return scaledCoefficients(factor);
    }

    private final double[] computeValues(Map coefficients, List scanSpectra) {
        // Results line up by index with the scans, one value per spectrum.
        double[] arr = new double[scanSpectra.size()];
        int nextIndex = 0;
        for (Object item : scanSpectra) {
            int index = nextIndex;
            nextIndex++;
            Map spectrum = (Map) item;
            GaeaCalculator calculator = this.solver;
            arr[index] = calculator.calculate(new GetCalculateMoistureValuesRequest(spectrum, coefficients));
        }
        return arr;
    }

    private final double[] filterWithinRange(double[] values, double center, double sd) {
        // Bounds are inclusive: a mean of 10 with sd 1 keeps values from 8 through 12.
        double range = 2 * sd;
        double min = center - range;
        double max = center + range;
        Collection kept = new ArrayList();
        for (double e : values) {
            if (min <= e && e <= max) {
                kept.add(Double.valueOf(e));
            }
        }
        return CollectionsKt.toDoubleArray(kept);
    }

    @Override
    public Map solve(CalibrationRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return computeCoefficients(request.getScans());
    }
}
