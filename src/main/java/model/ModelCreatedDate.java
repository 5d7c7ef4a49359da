package model;

import java.util.UUID;

/** A custom medium's base medium and the time the custom one was made from it. */
public final class ModelCreatedDate implements ModelIdentifierResult {
    private final DeviceModel model;
    private final long createdDate;

    public ModelCreatedDate(DeviceModel model, long createdDate) {
        this.model = model;
        this.createdDate = createdDate;
    }

    public DeviceModel getModel() {
        return model;
    }

    public long getCreatedDate() {
        return createdDate;
    }

    @Override
    public UUID getId() {
        return model.getGlobalId();
    }
}
