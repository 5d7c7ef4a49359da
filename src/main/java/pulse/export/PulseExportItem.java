/*
 * Holds one exported measurement row as an immutable value. It carries identity and timing, the
 * device name, conductivity, moisture and temperature readings with their min and max bounds, a
 * formatted media label, a note, four free tags and a map of raw sensor values. The constructor
 * only stores its arguments and rejects a null raw data map. The getters expose the fields through
 * the EventRecord interface, and equals, hashCode and toString give value semantics over all
 * eighteen fields.
 */
package pulse.export;

import app.event.EventRecord;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class PulseExportItem implements EventRecord {
    /**
     * The interface's nutrient getters return the three conductivity fields: getNutrient returns
     * conductivity, getNutrientMin returns conductivityMin and getNutrientMax returns
     * conductivityMax.
     */
    private final Float conductivity;
    private final Float conductivityMax;
    private final Float conductivityMin;
    private final String deviceName;
    private final Long deviceTimestamp;
    private final String mediaName;
    private final String note;
    private final Float moisture;
    private final Float moistureMax;
    private final Float moistureMin;
    private final Long recordId;
    /**
     * This is the only reference field the constructor checks for null, so equals and hashCode use
     * it without a null guard. The reference is kept as given, so getExtraValues hands back that
     * same map object.
     */
    private final Map rawData;
    private final Double temperature;
    private final String tag1;
    private final String tag2;
    private final String tag3;
    private final String tag4;
    /**
     * This is the only primitive field, so it can never be null, and equals compares it with !=
     * instead of areEqual.
     */
    private final long timestamp;

    public PulseExportItem(
            Long recordId, long timestamp, String deviceName, Long deviceTimestamp,
            Float conductivity, Float moisture, Double temperature,
            String mediaName, Float conductivityMin, Float conductivityMax,
            Float moistureMin, Float moistureMax, String note, Map rawData,
            String tag1, String tag2, String tag3, String tag4) {
        // This fails before any field is assigned when rawData is null. Every other argument,
        // including recordId and deviceTimestamp, may be null.
        Intrinsics.checkNotNullParameter(rawData, "rawData");
        this.recordId = recordId;
        this.timestamp = timestamp;
        this.deviceName = deviceName;
        this.deviceTimestamp = deviceTimestamp;
        this.conductivity = conductivity;
        this.moisture = moisture;
        this.temperature = temperature;
        this.mediaName = mediaName;
        this.conductivityMin = conductivityMin;
        this.conductivityMax = conductivityMax;
        this.moistureMin = moistureMin;
        this.moistureMax = moistureMax;
        this.note = note;
        this.rawData = rawData;
        this.tag1 = tag1;
        this.tag2 = tag2;
        this.tag3 = tag3;
        this.tag4 = tag4;
    }

    @Override
    public String getDeviceName() {
        return this.deviceName;
    }

    @Override
    public long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public Long getId() {
        return this.recordId;
    }

    @Override
    public Float getMoisture() {
        return this.moisture;
    }

    /**
     * Returns the conductivity maximum under the interface's nutrient name.
     */
    @Override
    public Float getNutrientMax() {
        return this.conductivityMax;
    }

    @Override
    public String getMedia() {
        return this.mediaName;
    }

    @Override
    public String getNote() {
        return this.note;
    }

    @Override
    public String getTag1() {
        return this.tag1;
    }

    @Override
    public Long getDeviceTimestamp() {
        return this.deviceTimestamp;
    }

    @Override
    public Map getExtraValues() {
        return this.rawData;
    }

    @Override
    public String getTag2() {
        return this.tag2;
    }

    @Override
    public Float getNutrientMin() {
        return this.conductivityMin;
    }

    @Override
    public Float getNutrient() {
        return this.conductivity;
    }

    @Override
    public Double getTemperature() {
        return this.temperature;
    }

    @Override
    public String getTag4() {
        return this.tag4;
    }

    @Override
    public Float getMoistureMin() {
        return this.moistureMin;
    }

    @Override
    public Float getMoistureMax() {
        return this.moistureMax;
    }

    @Override
    public String getTag3() {
        return this.tag3;
    }

    @Override
    public boolean equals(Object other) {
        // Compares every field in constructor order and returns false at the first difference.
        // Because the class is final, the instanceof test is symmetric.
        if (this == other) {
            return true;
        }
        if (!(other instanceof PulseExportItem)) {
            return false;
        }
        PulseExportItem that = (PulseExportItem) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals. For the boxed
        // Float and Double fields this compares bit patterns, so NaN equals NaN while 0.0f and
        // -0.0f differ.
        if (!Intrinsics.areEqual(this.recordId, that.recordId))
            return false;
        if (this.timestamp != that.timestamp)
            return false;
        if (!Intrinsics.areEqual(this.deviceName, that.deviceName))
            return false;
        if (!Intrinsics.areEqual(this.deviceTimestamp, that.deviceTimestamp))
            return false;
        if (!Intrinsics.areEqual(this.conductivity, that.conductivity))
            return false;
        if (!Intrinsics.areEqual(this.moisture, that.moisture))
            return false;
        if (!Intrinsics.areEqual(this.temperature, that.temperature))
            return false;
        if (!Intrinsics.areEqual(this.mediaName, that.mediaName))
            return false;
        if (!Intrinsics.areEqual(this.conductivityMin, that.conductivityMin))
            return false;
        if (!Intrinsics.areEqual(this.conductivityMax, that.conductivityMax))
            return false;
        if (!Intrinsics.areEqual(this.moistureMin, that.moistureMin))
            return false;
        if (!Intrinsics.areEqual(this.moistureMax, that.moistureMax))
            return false;
        if (!Intrinsics.areEqual(this.note, that.note))
            return false;
        // The raw data maps are compared with Map.equals, so they match when their entries match,
        // whatever the key order.
        if (!Intrinsics.areEqual(this.rawData, that.rawData))
            return false;
        if (!Intrinsics.areEqual(this.tag1, that.tag1))
            return false;
        if (!Intrinsics.areEqual(this.tag2, that.tag2))
            return false;
        if (!Intrinsics.areEqual(this.tag3, that.tag3))
            return false;
        if (!Intrinsics.areEqual(this.tag4, that.tag4))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the fields in the same order as equals with the multiply-by-31 scheme, and a
        // null field adds 0, so items that are equal get the same hash. For example, recordId 2L
        // and timestamp 5 give 2*31+5 = 67. Each later null field then just multiplies the running
        // value by 31, and int overflow wraps silently.
        int hash = this.recordId == null ? 0 : this.recordId.hashCode();
        int result = hash * 31 + Long.hashCode(this.timestamp);
        result = result * 31;
        result += this.deviceName == null ? 0 : this.deviceName.hashCode();
        result = result * 31;
        result += this.deviceTimestamp == null ? 0 : this.deviceTimestamp.hashCode();
        result = result * 31;
        result += this.conductivity == null ? 0 : this.conductivity.hashCode();
        result = result * 31;
        result += this.moisture == null ? 0 : this.moisture.hashCode();
        result = result * 31;
        result += this.temperature == null ? 0 : this.temperature.hashCode();
        result = result * 31;
        result += this.mediaName == null ? 0 : this.mediaName.hashCode();
        result = result * 31;
        result += this.conductivityMin == null ? 0 : this.conductivityMin.hashCode();
        result = result * 31;
        result += this.conductivityMax == null ? 0 : this.conductivityMax.hashCode();
        result = result * 31;
        result += this.moistureMin == null ? 0 : this.moistureMin.hashCode();
        result = result * 31;
        result += this.moistureMax == null ? 0 : this.moistureMax.hashCode();
        result = result * 31;
        result += this.note == null ? 0 : this.note.hashCode();
        result = result * 31;
        // No null check is needed here because the constructor rejected a null map. By the Map
        // contract the map's hash is the sum of its entry hashes, so an empty map adds 0.
        result += this.rawData.hashCode();
        result = result * 31;
        result += this.tag1 == null ? 0 : this.tag1.hashCode();
        result = result * 31;
        result += this.tag2 == null ? 0 : this.tag2.hashCode();
        result = result * 31;
        result += this.tag3 == null ? 0 : this.tag3.hashCode();
        result = result * 31;
        result += this.tag4 == null ? 0 : this.tag4.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // recordId is printed under the label id, and rawData is printed through the map's own
        // toString.
        return "PulseExportItem(id=" + this.recordId + ", timestamp=" + this.timestamp +
                ", deviceName=" + this.deviceName + ", deviceTimestamp=" + this.deviceTimestamp +
                ", conductivity=" + this.conductivity + ", moisture=" + this.moisture +
                ", temperature=" + this.temperature + ", mediaName=" + this.mediaName +
                ", conductivityMin=" + this.conductivityMin +
                ", conductivityMax=" + this.conductivityMax +
                ", moistureMin=" + this.moistureMin + ", moistureMax=" + this.moistureMax +
                ", note=" + this.note + ", rawData=" + this.rawData +
                ", tag1=" + this.tag1 + ", tag2=" + this.tag2 + ", tag3=" + this.tag3 +
                ", tag4=" + this.tag4 + ")";
    }
}
