/*
 * Singleton Celsius temperature unit that passes values through unchanged, shows one decimal place
 * and uses the °C symbol.
 */
package units;

import java.text.NumberFormat;

public final class Celsius implements temperature.TemperatureUnit {
    public static final Celsius INSTANCE = new Celsius();
    private static final String symbol = "°C";
    private static final int decimalPlaces;

    private Celsius() {
    }

    public int getDecimalPlaces() {
        return decimalPlaces;
    }

    public NumberFormat getNumberFormat() {
        return temperature.TemperatureUnit.TemperatureFormats.createNumberFormat(this);
    }

    /**
     * Identity conversion, because inputs are already in Celsius (Fahrenheit converts from the
     * same scale): 21.5 stays 21.5.
     */
    public double convert(double value) {
        return value;
    }

    public String getSymbol() {
        return symbol;
    }

    static {
        decimalPlaces = 1;
    }
}
