/*
 * Singleton unit for electrical conductivity with two decimal places and the symbol "EC". Its
 * number format comes from the shared Unit helper, so values always print with exactly two
 * fraction digits, for example 1.5 as 1.50 in an English locale.
 */
package units;

import java.text.NumberFormat;

public final class ElectricalConductivity implements Unit {
    public static final ElectricalConductivity INSTANCE = new ElectricalConductivity();
    private static final int decimalPlaces;
    private static final String unit;

    private ElectricalConductivity() {
    }

    public int getDecimalPlaces() {
        return decimalPlaces;
    }

    public NumberFormat getNumberFormat() {
        return Unit.UnitFormats.createNumberFormat(this);
    }

    public String getSymbol() {
        return unit;
    }

    static {
        decimalPlaces = 2;
        unit = "EC";
    }
}
