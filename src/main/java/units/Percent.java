/*
 * Singleton percent unit formatted with no decimal places and the "%" symbol.
 */
package units;

import java.text.NumberFormat;

public final class Percent implements Unit {
    /**
     * Declared before INSTANCE, but as a compile-time constant it is already set when the instance
     * is created.
     */
    private static final int decimalPlaces = 0;
    public static final Percent INSTANCE = new Percent();
    private static final String symbol = "%";

    private Percent() {
    }

    public int getDecimalPlaces() {
        return decimalPlaces;
    }

    public NumberFormat getNumberFormat() {
        return Unit.UnitFormats.createNumberFormat(this);
    }

    public String getSymbol() {
        return symbol;
    }
}
