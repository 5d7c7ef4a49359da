package temperature;

import java.text.NumberFormat;

import units.Unit;

/** A unit temperatures are shown in: converts from degrees Celsius, as the sensor gives them. */
public interface TemperatureUnit extends Unit {
    double convert(double celsius);

    abstract class TemperatureFormats {
        public static NumberFormat createNumberFormat(TemperatureUnit unit) {
            return Unit.UnitFormats.createNumberFormat(unit);
        }
    }
}
