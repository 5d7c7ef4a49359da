package records;

import com.zennotec.gaea.domain.measurement.entity.MeasurementStatus;

/**
 * A measurement the sensor took on request. getRecordedAt and getBatteryLevel are what the reading notification shows
 * first: the pore EC and the moisture (%); the times are the phone's time counts (seconds) around the exchange.
 */
public interface Measurement {
    String getName();

    int getRecordId();

    boolean isStable();

    double getRecordedAt();

    double getBatteryLevel();

    double getTemperature();

    MeasurementStatus getStatus();

    MeasurementStatus getPoreStatus();

    long getStartTime();

    long getEndTime();

    long getDurationMs();

    long getUptime();
}
