/*
 * Carries the UUID of the medium whose base medium getBaseMedium looks up.
 */
package request;

public final class GetBaseMediumRequest {
    private final java.util.UUID mediumId;

    public GetBaseMediumRequest(java.util.UUID mediumId) {
        this.mediumId = mediumId;
    }

    public java.util.UUID getMediumId() {
        return mediumId;
    }
}
