/*
 * Immutable request value carrying one organisation id; equality, hashing and the text form all
 * derive from that id alone, so two requests for the same id are interchangeable as map keys.
 */
package app.export2;

public final class GetExportValuesRequest {

    private final long organisationId;

    public GetExportValuesRequest(long organisationId) {
        this.organisationId = organisationId;
    }

    public final long getOrganisationId() {
        return GetExportValuesRequest.this.organisationId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test also returns false for null.
        if (!(obj instanceof GetExportValuesRequest)) {
            return false;
        }
        return this.organisationId == ((GetExportValuesRequest) obj).organisationId;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.organisationId);
    }

    @Override
    public String toString() {
        return "GetExportValuesRequest(organisationId=" + this.organisationId + ")";
    }
}
