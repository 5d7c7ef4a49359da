/*
 * Read-only contract for a stored measurement with sensor readings as SensorMeasurementData;
 * implementations may return null from getModelUuid, as PulseMeasurementData does for a non-UUID
 * model string.
 */
package app.measurement5;

import java.util.UUID;

/**
 *
 *  A measurement with moisture and conductivity readings,
 *  a temperature, and whether it has stabilised.
 *
 * */
public interface MeasurementData {

    SensorMeasurementData getConductivityMeasurement();

    SensorMeasurementData getMoistureMeasurement();

    double getTemperatureMeasurement();

    long getDeviceId();

    long getId();

    long getTimestamp();

    UUID getModelUuid();

    boolean isStabilised();
}
