/*
 * One sensor reading: a primitive value, optional min and max bounds as boxed Doubles that may be
 * null, and a MeasurementStatus. equals, hashCode and toString cover all four fields.
 */
package app.measurement5;

import com.zennotec.gaea.domain.measurement.entity.MeasurementStatus;

import kotlin.jvm.internal.Intrinsics;

public final class SensorMeasurementData {

    private final double value;
    private final Double min;
    private final Double max;
    private final MeasurementStatus status;

    public SensorMeasurementData(double value, Double min, Double max, MeasurementStatus status) {

        // Only status goes through l_2.f; min and max are not checked and may be null.
        Intrinsics.checkNotNullParameter(status, "status");

        this.value = value;
        this.min = min;
        this.max = max;
        this.status = status;
    }

    public final Double getMax() {
        return this.max;
    }

    public final Double getMin() {
        return this.min;
    }

    public final MeasurementStatus getStatus() {
        return this.status;
    }

    public final double getValue() {
        return this.value;
    }

    public boolean equals(Object o) {

        if(this == o) return true;

        if(!(o instanceof SensorMeasurementData)) return false;

        SensorMeasurementData other = (SensorMeasurementData) o;

        // value uses Double.compare, so NaN equals NaN; status is compared by reference.
        if(Double.compare(this.value, other.value) != 0) return false;

        if(!Intrinsics.areEqual(this.min, other.min)) return false;

        if(!Intrinsics.areEqual(this.max, other.max)) return false;

        return this.status == other.status;
    }

    @Override
    public int hashCode() {

        int result = Double.hashCode(this.value) * 31;

        Double min = this.min;

        // A null bound hashes as 0. Example with both bounds null: ((Double.hashCode(value) * 31 +
        // 0) * 31 + 0) * 31 + status.hashCode().
        result = (result + (min == null ? 0 : min.hashCode())) * 31;

        Double max = this.max;

        return ((result +
                (max != null ? max.hashCode() : 0)) *
                31 +
                this.status.hashCode());
    }

    @Override
    public String toString() {

        // Missing bounds print as "null".
        String valueString = "SensorMeasurementData(value=" +
                this.value +
                ", min=" +
                this.min +
                ", max=" +
                this.max +
                ", status=" +
                this.status +
                ")";

        return valueString;
    }
}
