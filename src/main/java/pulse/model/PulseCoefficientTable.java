/*
 * Holds the single default coefficient table, built once at class load by pairing the MC then EC
 * names from PulseKeys with the MC then EC defaults below.
 */
package pulse.model;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class PulseCoefficientTable {
    public static final PulseCoefficientTable instance = new PulseCoefficientTable();
    /**
     * Thirteen values, one per mcKeys entry in the same order, so the last one is the default
     * mc_intercept.
     */
    private static final List mcDefaults = CollectionsKt.listOf(Double.valueOf(16.7168769d), Double.valueOf(-0.607731319d), Double.valueOf(21.5180726d), Double.valueOf(-3.784148d), Double.valueOf(2.922117404d), Double.valueOf(21.56661d), Double.valueOf(-1.771417993d), Double.valueOf(0.0d), Double.valueOf(-1.879201217d), Double.valueOf(0.0d), Double.valueOf(0.0d), Double.valueOf(-2.4440547d), Double.valueOf(-20.799896d));
    /**
     * Fifteen values for the fifteen ecKeys; only ec_pore_slope, the fourteenth, is nonzero, at
     * 1.0.
     */
    private static final List ecDefaults = CollectionsKt.listOf(Double.valueOf(0.0d), Double.valueOf(0.0d), Double.valueOf(0.0d), Double.valueOf(0.0d), Double.valueOf(0.0d), Double.valueOf(0.0d), Double.valueOf(0.0d), Double.valueOf(0.0d), Double.valueOf(0.0d), Double.valueOf(0.0d), Double.valueOf(0.0d), Double.valueOf(0.0d), Double.valueOf(0.0d), Double.valueOf(1.0d), Double.valueOf(0.0d));
    private static final Map coefficients;

    static {
        // MC keys followed by EC keys, paired in order with the MC defaults followed by the EC defaults
        coefficients = MapsKt.toMap((Iterable) ArraysKt.zip(ArraysKt.plus(PulseKeys.mcKeys, PulseKeys.ecKeys), (Iterable) CollectionsKt.plus((Collection) mcDefaults, (Iterable) ecDefaults)));
    }

    private PulseCoefficientTable() {
    }

    /**
     * Returns the same map on every call; PulseCoefficientSolver reads it and builds its own maps
     * rather than changing this one.
     */
    public final Map getCoefficients() {
        return coefficients;
    }
}
