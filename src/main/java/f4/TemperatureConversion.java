/*
 * One temperature conversion from a Celsius reading; ApplicationComponent maps each temperature
 * unit to one.
 */
package f4;

public interface TemperatureConversion {
    double convertTemperature(double celsius);
}
