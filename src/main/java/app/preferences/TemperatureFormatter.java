package app.preferences;

import java.text.NumberFormat;

/** Converts a Celsius temperature to a unit and formats it with the unit's symbol. */
public interface TemperatureFormatter {
    double convert(double celsius);

    NumberFormat getNumberFormat();

    String getSymbol();
}
