/*
 * Bundles one measurement with its pulse measurement, a list of ranged values and an optional tag
 * entity into one immutable value. The constructor rejects null for the first three parts, so only
 * the tag may be null, and equals and hashCode handle that case. Equality goes part by part using
 * each part's own equals, so the list compares by content and element order.
 */
package app.entity;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CompositePulseMeasurementEntity {
    private final MeasurementEntity measurement;
    private final PulseMeasurementEntity pulseMeasurement;
    /**
     * Raw List, stored as the reference passed in. Later changes to that list show through this
     * object and change its hash.
     */
    private final List rangedValues;
    /**
     * Nullable; it is the only part without a not-null check.
     */
    private final TagEntity tags;

    public CompositePulseMeasurementEntity(MeasurementEntity measurement, PulseMeasurementEntity pulseMeasurement, List  rangedValues, TagEntity tags) {
        // The three checks throw before any field is assigned, so no instance exists with a null
        // measurement, pulse measurement or list.
        Intrinsics.checkNotNullParameter(measurement, "measurement");
        Intrinsics.checkNotNullParameter(pulseMeasurement, "pulseMeasurement");
        Intrinsics.checkNotNullParameter(rangedValues, "rangedValues");
        this.measurement = measurement;
        this.pulseMeasurement = pulseMeasurement;
        this.rangedValues = rangedValues;
        this.tags = tags;
    }

    public final MeasurementEntity getMeasurement() {
        return this.measurement;
    }

    public final PulseMeasurementEntity getPulseMeasurement() {
        return this.pulseMeasurement;
    }

    public final List getRangedValues() {
        return this.rangedValues;
    }

    public final TagEntity getTags() {
        return this.tags;
    }

    /**
     * Returns the same reference as getMeasurement.
     */
    public final MeasurementEntity getMeasurementEntity() {
        return this.measurement;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof CompositePulseMeasurementEntity)) {
            return false;
        } else {
            CompositePulseMeasurementEntity that = (CompositePulseMeasurementEntity)o;
            if (!Intrinsics.areEqual(this.measurement, that.measurement)) {
                return false;
            } else if (!Intrinsics.areEqual(this.pulseMeasurement, that.pulseMeasurement)) {
                return false;
            } else if (!Intrinsics.areEqual(this.rangedValues, that.rangedValues)) {
                return false;
            } else if (!Intrinsics.areEqual(this.tags, that.tags)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Returns the same reference as getPulseMeasurement.
     */
    public final PulseMeasurementEntity getPulseMeasurementEntity() {
        return this.pulseMeasurement;
    }

    /**
     * Returns the same list reference as getRangedValues.
     */
    public final List getRangedValueList() {
        return this.rangedValues;
    }

    public int hashCode() {
        // measurement, pulseMeasurement and rangedValues are dereferenced without guards because
        // the constructor guarantees they are non-null. A null tag adds 0.
        int result = this.measurement.hashCode();
        result = result * 31 + this.pulseMeasurement.hashCode();
        result = result * 31 + this.rangedValues.hashCode();
        TagEntity tagEntity = this.tags;
        result = result * 31 + (tagEntity == null?0:tagEntity.hashCode());
        return result;
    }

    public String toString() {
        return "CompositePulseMeasurementEntity(measurement=" + this.measurement + ", pulseMeasurement=" + this.pulseMeasurement + ", rangedValues=" + this.rangedValues + ", tags=" + this.tags + ")";
    }
}
