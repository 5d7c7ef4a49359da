/*
 * Immutable value carrying the id of the measurement whose note is requested. Equality and
 * hashCode both depend only on that id, so two requests for the same measurement are
 * interchangeable as map keys or set members.
 */
package app.request2;

public final class GetMeasurementNoteRequest {
    private final long measurementId;

    public GetMeasurementNoteRequest(long measurementId) {
        this.measurementId = measurementId;
    }

    public final long getMeasurementId() {
        return this.measurementId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetMeasurementNoteRequest)) {
            return false;
        }

        var other = (GetMeasurementNoteRequest) obj;

        return this.measurementId == other.measurementId;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.measurementId);
    }

    @Override
    public String toString() {
        return "GetMeasurementNoteRequest(measurementId=" + this.measurementId + ")";
    }
}
