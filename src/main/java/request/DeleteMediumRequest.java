/*
 * Carries the UUID of the medium that deleteMedium removes.
 */
package request;

public final class DeleteMediumRequest {
    private final java.util.UUID mediumId;

    public DeleteMediumRequest(java.util.UUID mediumId) {
        this.mediumId = mediumId;
    }

    public java.util.UUID getMediumId() {
        return mediumId;
    }
}
