package temperature;

import java.text.NumberFormat;

import app.preferences.TemperatureFormatter;

import units.Unit;

/** A temperature unit: a unit with a conversion from Celsius. */
public interface TemperatureUnit extends Unit, TemperatureFormatter {

    abstract class TemperatureFormats {
        public static NumberFormat createNumberFormat(TemperatureUnit unit) {
            return Unit.UnitFormats.createNumberFormat(unit);
        }
    }
}
