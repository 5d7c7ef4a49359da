package model;

import java.util.UUID;

import app.media.SystemMedium;

/** A custom medium with the base medium it was calibrated from; its time is when it was made. */
public final class ModelItem implements SystemMedium {
    private final DeviceModel model;
    private final ModelIdentifierResult base;

    public ModelItem(DeviceModel model, ModelIdentifierResult base) {
        this.model = model;
        this.base = base;
    }

    public DeviceModel getModel() {
        return model;
    }

    public ModelIdentifierResult getBase() {
        return base;
    }

    @Override
    public long getId() {
        return model.getId();
    }

    @Override
    public UUID getGlobalId() {
        return model.getGlobalId();
    }

    @Override
    public String getName() {
        return model.getName();
    }

    @Override
    public Long getTimestamp() {
        return base instanceof ModelCreatedDate ? ((ModelCreatedDate) base).getCreatedDate() : null;
    }
}
