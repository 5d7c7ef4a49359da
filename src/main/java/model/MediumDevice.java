/*
 * Shows a stored medium model in the media list by passing its id, global id and name straight
 * through. A plain medium has no timestamp.
 */
package model;

import java.util.UUID;

import app.media.SystemMedium;

/** A medium of the list of media to choose from. */
public final class MediumDevice implements SystemMedium {
    private final DeviceModel model;

    public MediumDevice(DeviceModel model) {
        this.model = model;
    }

    public DeviceModel getModel() {
        return model;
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

    /**
     * Always null here, unlike ModelItem, which gives a custom medium's creation time.
     */
    @Override
    public Long getTimestamp() {
        return null;
    }
}
