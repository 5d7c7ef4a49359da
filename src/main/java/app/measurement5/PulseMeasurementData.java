/*
 * Measurement record holding ids, timestamp, stability flag, moisture and conductivity readings,
 * temperature and a model string, all in final fields. The constructor derives modelUuid from
 * modelString once, so getModelUuid returns either a parsed UUID or null. equals, hashCode and
 * toString work from modelString and never look at the derived UUID or the regex object.
 */
package app.measurement5;

import java.util.UUID;

import kotlin.text.Regex;

import kotlin.jvm.internal.Intrinsics;

public final class PulseMeasurementData implements MeasurementData {

    private final long timestamp;
    private final long id;
    private final long deviceId;
    private final boolean isStabilised;
    private final SensorMeasurementData moistureMeasurement;
    private final SensorMeasurementData conductivityMeasurement;
    private final double temperatureMeasurement;
    private final String modelString;
    /**
     * Compiled anew for every instance and used only for the check in the constructor.
     */
    private final Regex modelRegex;
    /**
     * Null whenever modelString fails the pattern check, so callers of getModelUuid must handle
     * null.
     */
    private final UUID modelUuid;

    public PulseMeasurementData(
            long timestamp,
            long id,
            long deviceId,
            boolean isStabilised,
            SensorMeasurementData moistureMeasurement,
            SensorMeasurementData conductivityMeasurement,
            double temperatureMeasurement,
            String modelString) {

        Intrinsics.checkNotNullParameter(moistureMeasurement, "moistureMeasurement");
        Intrinsics.checkNotNullParameter(conductivityMeasurement, "conductivityMeasurement");
        Intrinsics.checkNotNullParameter(modelString, "modelString");

        this.timestamp = timestamp;
        this.id = id;
        this.deviceId = deviceId;
        this.isStabilised = isStabilised;
        this.moistureMeasurement = moistureMeasurement;
        this.conductivityMeasurement = conductivityMeasurement;
        this.temperatureMeasurement = temperatureMeasurement;
        this.modelString = modelString;
        // The pattern requires five hex groups of 8, 4, 4, 4 and 12 digits separated by hyphens,
        // anchored at both ends, with upper or lower case letters.
        this.modelRegex = new Regex("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$");
        // UUID.fromString runs only after modelRegex.a accepts the string; a string of any other
        // shape leaves modelUuid null instead of reaching the parser.
        this.modelUuid = modelRegex.matches(modelString) ? UUID.fromString(modelString) : null;
    }

    public long getDeviceId() {
        return this.deviceId;
    }

    public long getId() {
        return this.id;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public boolean isStabilised() {
        return this.isStabilised;
    }

    public UUID getModelUuid() {
        return this.modelUuid;
    }

    @Override
    public boolean equals(Object o) {

        if(this == o) return true;

        if (!(o instanceof PulseMeasurementData)) return false;

        PulseMeasurementData other = (PulseMeasurementData) o;

        // modelString is compared instead of modelUuid; because modelUuid is derived from it,
        // equal strings imply equal UUIDs.
        if (this.timestamp != other.timestamp) return false;

        if (this.id != other.id) return false;

        if (this.deviceId != other.deviceId) return false;

        if (this.isStabilised != other.isStabilised) return false;

        if (!Intrinsics.areEqual(this.moistureMeasurement, other.moistureMeasurement)) return false;

        if (!Intrinsics.areEqual(this.conductivityMeasurement, other.conductivityMeasurement)) return false;

        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // Double.hashCode below.
        if (Double.compare(this.temperatureMeasurement, other.temperatureMeasurement) != 0) return false;

        return Intrinsics.areEqual(this.modelString, other.modelString);
    }

    @Override
    public SensorMeasurementData getConductivityMeasurement() {
        return this.conductivityMeasurement;
    }

    @Override
    public SensorMeasurementData getMoistureMeasurement() {
        return this.moistureMeasurement;
    }

    @Override
    public double getTemperatureMeasurement() {
        return this.temperatureMeasurement;
    }

    @Override
    public int hashCode() {
        // Same fields and order as equals, with multiplier 31, so equal records hash alike.
        return ((((((Long.hashCode(this.timestamp) *
                31 +
                Long.hashCode(this.id)) *
                31 +
                Long.hashCode(this.deviceId)) *
                31 +
                Boolean.hashCode(this.isStabilised)) *
                31 +
                this.moistureMeasurement.hashCode()) *
                31 +
                this.conductivityMeasurement.hashCode()) *
                31 +
                Double.hashCode(this.temperatureMeasurement)) *
                31 +
                this.modelString.hashCode();
    }

    public String toString() {
        // Neither modelUuid nor modelRegex appears here; the raw modelString is printed.
        return (
                "PulseMeasurementData(timestamp=" +
                        this.timestamp +
                        ", id=" +
                        this.id +
                        ", deviceId=" +
                        this.deviceId +
                        ", isStabilised=" +
                        this.isStabilised +
                        ", moistureMeasurement=" +
                        this.moistureMeasurement +
                        ", conductivityMeasurement=" +
                        this.conductivityMeasurement +
                        ", temperatureMeasurement=" +
                        this.temperatureMeasurement +
                        ", modelString=" +
                        this.modelString +
                        ")");
    }
}
