/*
 * Singleton Fahrenheit temperature unit with one decimal place and the °F symbol.
 */
package units;

import java.text.NumberFormat;

public final class Fahrenheit implements temperature.TemperatureUnit {
    public static final Fahrenheit INSTANCE = new Fahrenheit();
    private static final String symbol = "°F";
    private static final int decimalPlaces;

    private Fahrenheit() {
    }

    public int getDecimalPlaces() {
        return decimalPlaces;
    }

    public NumberFormat getNumberFormat() {
        return temperature.TemperatureUnit.TemperatureFormats.createNumberFormat(this);
    }

    public double convert(double value) {
        // Converts a Celsius input to Fahrenheit: 20.0 * 1.8 + 32 = 68.0, 0 gives 32, and -40 maps
        // to -40.
        return value * 1.8D + 32.0D;
    }

    public String getSymbol() {
        return symbol;
    }

    static {
        decimalPlaces = 1;
    }
}
