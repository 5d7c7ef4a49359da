/*
 * Exposes double getters for temperature, pore EC, MC and the EC and MC bounds, plus the battery
 * percentage as a short.
 */
package pulse.model2;

public interface CalculatedValues {

    double getMcMin();

    double getEcMax();

    double getEcMin();

    double getMC();

    double getTemperatureInCelsius();

    double getPoreEC();

    double getMcMax();

    short getBatteryPercentage();
}
