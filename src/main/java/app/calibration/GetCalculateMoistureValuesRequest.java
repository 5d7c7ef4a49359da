/*
 * Immutable request holding two maps: the raw data and the coefficients used to compute moisture
 * values. Equality and hashing delegate to the maps, so two requests are equal when their maps
 * hold equal entries.
 */
package app.calibration;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class GetCalculateMoistureValuesRequest {

    private final Map rawData;
    private final Map coefficients;

    public GetCalculateMoistureValuesRequest(Map rawData, Map coefficients) {
        Intrinsics.checkNotNullParameter(rawData, "rawData");
        Intrinsics.checkNotNullParameter(coefficients, "coefficients");
        // Both maps are stored as given, with no copy made. Later changes the caller makes to
        // either map show through the getters and also change the results of equals and hashCode.
        this.rawData = rawData;
        this.coefficients = coefficients;
    }

    public final Map getCoefficients() {
        return this.coefficients;
    }

    public final Map getRawData() {
        return this.rawData;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetCalculateMoistureValuesRequest)) {
            return false;
        }
        GetCalculateMoistureValuesRequest other = (GetCalculateMoistureValuesRequest) obj;
        if (!Intrinsics.areEqual(this.rawData, other.rawData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coefficients, other.coefficients)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return (this.rawData.hashCode() * 31) + this.coefficients.hashCode();
    }

    public String toString() {
        return "GetCalculateMoistureValuesRequest(rawData=" + this.rawData + ", coefficients=" + this.coefficients + ")";
    }
}
