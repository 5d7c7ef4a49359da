/*
 * Immutable holder of four optional maxima (conductivity, moisture, pH and temperature), exposed
 * through the MaximumValues interface. Any maximum may be null. Equality compares each boxed Float
 * null-safely, and hashing folds them in declaration order, taking 0 for null.
 */
package app.entity;

import history.MaximumValues;
import kotlin.jvm.internal.Intrinsics;

public final class HistoryViewMaximumValues implements MaximumValues {
    /**
     * All four fields are nullable boxed Floats, so callers of the getters must handle null.
     */
    private final Float conductivityMaximum;
    private final Float moistureMaximum;
    /**
     * Takes part in equals, hashCode and toString like the other three maxima.
     */
    private final Float pHMaximum;
    private final Float temperatureMaximum;


    public HistoryViewMaximumValues(Float conductivityMaximum, Float moistureMaximum, Float pHMaximum, Float temperatureMaximum) {
        this.conductivityMaximum = conductivityMaximum;
        this.moistureMaximum = moistureMaximum;
        this.pHMaximum = pHMaximum;
        this.temperatureMaximum = temperatureMaximum;
    }

    @Override
    public Float getConductivityMaximum() {
        return conductivityMaximum;
    }

    @Override
    public Float getMoistureMaximum() {
        return moistureMaximum;
    }

    @Override
    public Float getTemperatureMaximum() {
        return temperatureMaximum;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof HistoryViewMaximumValues)) {
            return false;
        } else {
            HistoryViewMaximumValues that = (HistoryViewMaximumValues)o;
            // Boxed Float equality compares by floatToIntBits, so NaN equals NaN and 0.0f differs
            // from -0.0f.
            if (!Intrinsics.areEqual(this.conductivityMaximum, that.conductivityMaximum)) {
                return false;
            } else if (!Intrinsics.areEqual(this.moistureMaximum, that.moistureMaximum)) {
                return false;
            } else if (!Intrinsics.areEqual(this.pHMaximum, that.pHMaximum)) {
                return false;
            } else if (!Intrinsics.areEqual(this.temperatureMaximum, that.temperatureMaximum)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // The steps alternate between multiplying by 31 and adding the next field's hash. This
        // gives the same value as ((c*31+m)*31+p)*31+t with each null taken as 0, so all null
        // maxima hash to 0.
        int result = this.conductivityMaximum == null?0:this.conductivityMaximum.hashCode();
        result = result * 31;
        Float value = this.moistureMaximum;
        int partial = result + (value == null?0:value.hashCode());
        partial = partial * 31;
        value = this.pHMaximum;
        result = partial + (value == null?0:value.hashCode());
        result = result * 31;
        value = this.temperatureMaximum;
        result = result + (value == null?0:value.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "HistoryViewMaximumValues(conductivityMaximum=" + this.conductivityMaximum + ", moistureMaximum=" + this.moistureMaximum + ", pHMaximum=" + this.pHMaximum + ", temperatureMaximum=" + this.temperatureMaximum + ")";
    }
}
