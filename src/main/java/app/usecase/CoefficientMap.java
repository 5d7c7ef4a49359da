/*
 * Adapts a coefficient map to CoefficientsProvider; the constructor rejects null, and the getter
 * returns the stored map itself.
 */
package app.usecase;

import items.CoefficientsProvider;

import java.util.Map;

public final class CoefficientMap implements CoefficientsProvider {
    private final Map coefficients;

    CoefficientMap(Map it) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNull(it);
        this.coefficients = it;
    }

    @Override
    public Map getCoefficients() {
            return coefficients;
    }
}
