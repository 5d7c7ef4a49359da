/*
 * Describes a display unit by its decimal places, number format and symbol.
 */
package units;

import java.text.NumberFormat;

import kotlin.jvm.internal.Intrinsics;

public interface Unit {
    int getDecimalPlaces();

    NumberFormat getNumberFormat();

    String getSymbol();

    public abstract class UnitFormats {
        /**
         * Builds a fresh default-locale format with both minimum and maximum fraction digits set
         * to the unit's decimal places, so with 2 places 3.1 prints as 3.10.
         */
        public static NumberFormat createNumberFormat(Unit unit) {
            NumberFormat nf = NumberFormat.getInstance();
            nf.setMinimumFractionDigits(unit.getDecimalPlaces());
            nf.setMaximumFractionDigits(unit.getDecimalPlaces());
            Intrinsics.checkNotNullExpressionValue(nf, "also(...)");
            return nf;
        }
    }
}
