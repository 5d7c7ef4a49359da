/*
 * Carries the UUID by which getModelFromUuid looks up a model.
 */
package request;

public final class GetModelFromUuidRequest {
    private final java.util.UUID modelUuid;

    public GetModelFromUuidRequest(java.util.UUID modelUuid) {
        this.modelUuid = modelUuid;
    }

    public java.util.UUID getModelUuid() {
        return modelUuid;
    }
}
