/*
 * Carries a numeric model id, not a UUID, for getMediaModel.
 */
package request;

public final class GetMediaModelRequest {
    private final long modelId;

    public GetMediaModelRequest(long modelId) {
        this.modelId = modelId;
    }

    public long getModelId() {
        return modelId;
    }
}
