package units;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Temperatures come from the sensor in degrees Celsius and are shown in the unit the settings give, to one decimal. */
public class TemperatureUnitTest {

    @Test
    public void fahrenheitConvertsFromCelsius() {
        assertEquals(70.7, Fahrenheit.INSTANCE.convert(21.5), 1e-9);
        assertEquals(-40.0, Fahrenheit.INSTANCE.convert(-40.0), 1e-9);
        assertEquals(21.5, Celsius.INSTANCE.convert(21.5), 1e-9);
    }

    @Test
    public void valuesAreShownWithOneDecimalAndTheUnitSymbol() {
        assertEquals("70.7", Fahrenheit.INSTANCE.getNumberFormat().format(Fahrenheit.INSTANCE.convert(21.52)));
        assertEquals("°F", Fahrenheit.INSTANCE.getSymbol());
        assertEquals("°C", Celsius.INSTANCE.getSymbol());
    }
}
