/*
 * Holds one device reading as an immutable value. It carries a nullable id, a measurementId, a
 * device timestamp, an optional model id string, a float temperature, a stability flag, twelve raw
 * int readings, a temperature ADC int, and optional volts and battery values. Instances are never
 * changed: both copy methods build a new instance, and copy$default lets a caller replace only
 * some fields while keeping the rest from a source. equals and hashCode walk the same 21 fields in
 * the same order, so equal readings always hash alike and can be used as map keys or set members.
 */
package app.entity;

import kotlin.jvm.internal.Intrinsics;

public final class PulseMeasurementEntity {
    /**
     * Only id, modelGlobalId, volts and batteryPercentage may be null. The other fields are
     * primitives and always carry a value, so only those four getters can return null.
     */
    private final Long id;
    private final long measurementId;
    private final long deviceTimestamp;
    private final String modelGlobalId;
    private final float temperature;
    private final boolean isStable;
    /**
     * The twelve raw readings are plain ints with no range limits here. Each goes into hashCode
     * unchanged, since the hash of an int is the int itself.
     */
    private final int rawTxHf;
    private final int rawRxHf;
    private final int rawTxMf;
    private final int rawRxMf;
    private final int rawTxLf;
    private final int rawRxLf;
    private final int rawTxHfLoad;
    private final int rawRxHfLoad;
    private final int rawTxMfLoad;
    private final int rawRxMfLoad;
    private final int rawTxLfLoad;
    private final int rawRxLfLoad;
    private final int temperatureAdc;
    private final Integer volts;
    private final Integer batteryPercentage;

    /**
     * No argument is null-checked. modelGlobalId, volts and batteryPercentage may be null, and
     * equals, hashCode and toString all accept that.
     */
    public PulseMeasurementEntity(Long id, long measurementId, long deviceTimestamp, String modelGlobalId, float temperature, boolean isStable, int rawTxHf, int rawRxHf, int rawTxMf, int rawRxMf, int rawTxLf, int rawRxLf, int rawTxHfLoad, int rawRxHfLoad, int rawTxMfLoad, int rawRxMfLoad, int rawTxLfLoad, int rawRxLfLoad, int temperatureAdc, Integer volts, Integer batteryPercentage) {

        this.id = id;
        this.measurementId = measurementId;
        this.deviceTimestamp = deviceTimestamp;
        this.modelGlobalId = modelGlobalId;
        this.temperature = temperature;
        this.isStable = isStable;
        this.rawTxHf = rawTxHf;
        this.rawRxHf = rawRxHf;
        this.rawTxMf = rawTxMf;
        this.rawRxMf = rawRxMf;
        this.rawTxLf = rawTxLf;
        this.rawRxLf = rawRxLf;
        this.rawTxHfLoad = rawTxHfLoad;
        this.rawRxHfLoad = rawRxHfLoad;
        this.rawTxMfLoad = rawTxMfLoad;
        this.rawRxMfLoad = rawRxMfLoad;
        this.rawTxLfLoad = rawTxLfLoad;
        this.rawRxLfLoad = rawRxLfLoad;
        this.temperatureAdc = temperatureAdc;
        this.volts = volts;
        this.batteryPercentage = batteryPercentage;
    }

    /**
     * Builds a fresh instance purely from its arguments and never reads the receiver's fields. To
     * keep some of the current values, go through copy$default.
     */
    public final PulseMeasurementEntity copy(Long id, long measurementId, long deviceTimestamp, String modelGlobalId, float temperature, boolean isStable, int rawTxHf, int rawRxHf, int rawTxMf, int rawRxMf, int rawTxLf, int rawRxLf, int rawTxHfLoad, int rawRxHfLoad, int rawTxMfLoad, int rawRxMfLoad, int rawTxLfLoad, int rawRxLfLoad, int temperatureAdc, Integer volts, Integer batteryPercentage) {
        return new PulseMeasurementEntity(id, measurementId, deviceTimestamp, modelGlobalId, temperature, isStable, rawTxHf, rawRxHf, rawTxMf, rawRxMf, rawTxLf, rawRxLf, rawTxHfLoad, rawRxHfLoad, rawTxMfLoad, rawRxMfLoad, rawTxLfLoad, rawRxLfLoad, temperatureAdc, volts, batteryPercentage);
    }

    // Each set bit in mask keeps the matching value of source instead of the argument.
    public static PulseMeasurementEntity copy$default(PulseMeasurementEntity source, Long id, long measurementId, long deviceTimestamp, String modelGlobalId, float temperature, boolean isStable, int rawTxHf, int rawRxHf, int rawTxMf, int rawRxMf, int rawTxLf, int rawRxLf, int rawTxHfLoad, int rawRxHfLoad, int rawTxMfLoad, int rawRxMfLoad, int rawTxLfLoad, int rawRxLfLoad, int temperatureAdc, Integer volts, Integer batteryPercentage, int mask, Object marker) {
        // Bit i of mask maps to parameter i in declaration order, from 1 for id up to 1048576 (bit
        // 20) for batteryPercentage. Example: mask 5 (1 | 4) keeps source's id and deviceTimestamp
        // and takes every other value from the arguments. Mask 2097151 (all 21 bits) returns a
        // copy equal to source.
        if ((mask & 1) != 0) {
            id = source.id;
        }

        if ((mask & 2) != 0) {
            measurementId = source.measurementId;
        }

        if ((mask & 4) != 0) {
            deviceTimestamp = source.deviceTimestamp;
        }

        if ((mask & 8) != 0) {
            modelGlobalId = source.modelGlobalId;
        }

        if ((mask & 16) != 0) {
            temperature = source.temperature;
        }

        if ((mask & 32) != 0) {
            isStable = source.isStable;
        }

        if ((mask & 64) != 0) {
            rawTxHf = source.rawTxHf;
        }

        if ((mask & 128) != 0) {
            rawRxHf = source.rawRxHf;
        }

        if ((mask & 256) != 0) {
            rawTxMf = source.rawTxMf;
        }

        if ((mask & 512) != 0) {
            rawRxMf = source.rawRxMf;
        }

        if ((mask & 1024) != 0) {
            rawTxLf = source.rawTxLf;
        }

        if ((mask & 2048) != 0) {
            rawRxLf = source.rawRxLf;
        }

        if ((mask & 4096) != 0) {
            rawTxHfLoad = source.rawTxHfLoad;
        }

        if ((mask & 8192) != 0) {
            rawRxHfLoad = source.rawRxHfLoad;
        }

        if ((mask & 16384) != 0) {
            rawTxMfLoad = source.rawTxMfLoad;
        }

        if ((mask & 32768) != 0) {
            rawRxMfLoad = source.rawRxMfLoad;
        }

        if ((mask & 65536) != 0) {
            rawTxLfLoad = source.rawTxLfLoad;
        }

        if ((mask & 131072) != 0) {
            rawRxLfLoad = source.rawRxLfLoad;
        }

        if ((mask & 262144) != 0) {
            temperatureAdc = source.temperatureAdc;
        }

        if ((mask & 524288) != 0) {
            volts = source.volts;
        }

        if ((mask & 1048576) != 0) {
            batteryPercentage = source.batteryPercentage;
        }

        // By this point each parameter holds either the caller's value or source's, as the mask
        // chose; source.copy only constructs the result from them.
        return source.copy(id, measurementId, deviceTimestamp, modelGlobalId, temperature, isStable, rawTxHf, rawRxHf, rawTxMf, rawRxMf, rawTxLf, rawRxLf, rawTxHfLoad, rawRxHfLoad, rawTxMfLoad, rawRxMfLoad, rawTxLfLoad, rawRxLfLoad, temperatureAdc, volts, batteryPercentage);
    }

    public final Integer getBatteryPercentage() {
        return this.batteryPercentage;
    }

    public final long getDeviceTimestamp() {
        return this.deviceTimestamp;
    }

    public final Long getId() {
        return this.id;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PulseMeasurementEntity)) {
            return false;
        } else {
            PulseMeasurementEntity that = (PulseMeasurementEntity)other;
            // Checks run in field order and stop at the first mismatch. Nullable fields go through
            // Intrinsics.areEqual, so null matches only null.
            if (!Intrinsics.areEqual(this.id, that.id)) {
                return false;
            } else if (this.measurementId != that.measurementId) {
                return false;
            } else if (this.deviceTimestamp != that.deviceTimestamp) {
                return false;
            } else if (!Intrinsics.areEqual(this.modelGlobalId, that.modelGlobalId)) {
                return false;
            } else if (Float.compare(this.temperature, that.temperature) != 0) {
                return false;
            } else if (this.isStable != that.isStable) {
                return false;
            } else if (this.rawTxHf != that.rawTxHf) {
                return false;
            } else if (this.rawRxHf != that.rawRxHf) {
                return false;
            } else if (this.rawTxMf != that.rawTxMf) {
                return false;
            } else if (this.rawRxMf != that.rawRxMf) {
                return false;
            } else if (this.rawTxLf != that.rawTxLf) {
                return false;
            } else if (this.rawRxLf != that.rawRxLf) {
                return false;
            } else if (this.rawTxHfLoad != that.rawTxHfLoad) {
                return false;
            } else if (this.rawRxHfLoad != that.rawRxHfLoad) {
                return false;
            } else if (this.rawTxMfLoad != that.rawTxMfLoad) {
                return false;
            } else if (this.rawRxMfLoad != that.rawRxMfLoad) {
                return false;
            } else if (this.rawTxLfLoad != that.rawTxLfLoad) {
                return false;
            } else if (this.rawRxLfLoad != that.rawRxLfLoad) {
                return false;
            } else if (this.temperatureAdc != that.temperatureAdc) {
                return false;
            } else if (!Intrinsics.areEqual(this.volts, that.volts)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.batteryPercentage, that.batteryPercentage);
            }
        }
    }

    public final long getMeasurementId() {
        return this.measurementId;
    }

    public final String getModelGlobalId() {
        return this.modelGlobalId;
    }

    public final int getRawRxHf() {
        return this.rawRxHf;
    }

    public final int getRawRxHfLoad() {
        return this.rawRxHfLoad;
    }

    public final int getRawRxLf() {
        return this.rawRxLf;
    }

    public final int getRawRxLfLoad() {
        return this.rawRxLfLoad;
    }

    public final int getRawRxMf() {
        return this.rawRxMf;
    }

    public final int getRawRxMfLoad() {
        return this.rawRxMfLoad;
    }

    public final int getRawTxHf() {
        return this.rawTxHf;
    }

    public final int getRawTxHfLoad() {
        return this.rawTxHfLoad;
    }

    public final int getRawTxLf() {
        return this.rawTxLf;
    }

    public final int getRawTxLfLoad() {
        return this.rawTxLfLoad;
    }

    public final int getRawTxMf() {
        return this.rawTxMf;
    }

    public final int getRawTxMfLoad() {
        return this.rawTxMfLoad;
    }

    public final float getTemperature() {
        return this.temperature;
    }

    public final int getTemperatureAdc() {
        return this.temperatureAdc;
    }

    public final Integer getVolts() {
        return this.volts;
    }

    public final boolean isStable() {
        return this.isStable;
    }

    @Override
    public int hashCode() {
        // Starts from 0 for a null id, then applies result * 31 + fieldHash for each field in the
        // order equals uses; int overflow wraps silently.
        int result;
        if (this.id == null) {
            result = 0;
        } else {
            result = this.id.hashCode();
        }

        result = result * 31 + Long.hashCode(this.measurementId);
        result = result * 31 + Long.hashCode(this.deviceTimestamp);
        // A null modelGlobalId adds 0, matching how equals treats null.
        result = result * 31 + (this.modelGlobalId == null ? 0 : this.modelGlobalId.hashCode());
        // floatToIntBits follows the same rule as Float.compare. For example, 0.0f gives 0, and
        // -0.0f gives Integer.MIN_VALUE because only its sign bit is set.
        result = result * 31 + Float.floatToIntBits(this.temperature);
        result = result * 31 + Boolean.hashCode(this.isStable);
        result = result * 31 + this.rawTxHf;
        result = result * 31 + this.rawRxHf;
        result = result * 31 + this.rawTxMf;
        result = result * 31 + this.rawRxMf;
        result = result * 31 + this.rawTxLf;
        result = result * 31 + this.rawRxLf;
        result = result * 31 + this.rawTxHfLoad;
        result = result * 31 + this.rawRxHfLoad;
        result = result * 31 + this.rawTxMfLoad;
        result = result * 31 + this.rawRxMfLoad;
        result = result * 31 + this.rawTxLfLoad;
        result = result * 31 + this.rawRxLfLoad;
        result = result * 31 + this.temperatureAdc;

        int voltsHash;
        // volts and batteryPercentage each add 0 when null. Otherwise Integer.hashCode returns the
        // boxed number itself, so volts 12 adds 12.
        if (this.volts == null) {
            voltsHash = 0;
        } else {
            voltsHash = this.volts.hashCode();
        }

        result = result * 31 + voltsHash;

        int batteryHash;
        if (this.batteryPercentage == null) {
            batteryHash = 0;
        } else {
            batteryHash = this.batteryPercentage.hashCode();
        }

        return result * 31 + batteryHash;
    }

    @Override
    public String toString() {
        return "PulseMeasurementEntity(id=" + this.id + ", measurementId=" + this.measurementId + ", deviceTimestamp=" + this.deviceTimestamp + ", modelGlobalId=" + this.modelGlobalId + ", temperature=" + this.temperature + ", isStable=" + this.isStable + ", rawTxHf=" + this.rawTxHf + ", rawRxHf=" + this.rawRxHf + ", rawTxMf=" + this.rawTxMf + ", rawRxMf=" + this.rawRxMf + ", rawTxLf=" + this.rawTxLf + ", rawRxLf=" + this.rawRxLf + ", rawTxHfLoad=" + this.rawTxHfLoad + ", rawRxHfLoad=" + this.rawRxHfLoad + ", rawTxMfLoad=" + this.rawTxMfLoad + ", rawRxMfLoad=" + this.rawRxMfLoad + ", rawTxLfLoad=" + this.rawTxLfLoad + ", rawRxLfLoad=" + this.rawRxLfLoad + ", temperatureAdc=" + this.temperatureAdc + ", volts=" + this.volts + ", batteryPercentage=" + this.batteryPercentage + ")";
    }

}
