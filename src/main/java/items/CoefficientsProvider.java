package items;

import java.util.Map;

/** Coefficients of a fitted equation, by their key. */
public interface CoefficientsProvider {
    Map getCoefficients();
}
