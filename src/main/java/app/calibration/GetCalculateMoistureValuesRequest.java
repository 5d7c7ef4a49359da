package app.calibration;

import java.util.Map;

import u8.l_2;

public final class GetCalculateMoistureValuesRequest {

    private final Map rawData;
    private final Map coefficients;

    public GetCalculateMoistureValuesRequest(Map rawData, Map coefficients) {
        l_2.f(rawData, "rawData");
        l_2.f(coefficients, "coefficients");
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
        if (!l_2.a(this.rawData, other.rawData)) {
            return false;
        }
        if (!l_2.a(this.coefficients, other.coefficients)) {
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
