/*
 * Describes a model whose global id, entity id, system id and base system id are fixed at
 * construction. Its id, name, description, calibratable flag and creation time can change later.
 * Each model gets its own coefficients object, which callers change through getCoefficients. The
 * four-argument constructor gives id 0 and an empty name, the description starts empty, and the
 * creation time stays null until it is set.
 */
package com.zennotec.gaea.model;

import com.zennotec.gaea.util.Constants;

import java.util.Calendar;
import java.util.UUID;

public class GaeaModel {
    private final UUID _globalId;
    private final long _entityId;
    private final long _systemId;
    private final long _baseSystemId;
    private long _id;
    private String _name;
    private String _description = "";
    private boolean _calibratable;
    private Calendar _creationTime;
    private final GaeaModelCoefficients _coefficients;

    public static final UUID UNCONFIGURED_ID = Constants.UNCONFIGURED_ID;

    public GaeaModel(UUID globalId, long entityId, long systemId, long baseSystemId) {
        this(0, globalId, entityId, systemId, baseSystemId, "");
    }

    public GaeaModel(long id, UUID globalId, long entityId, long systemId, long baseSystemId, String name) {
        _id = id;
        _globalId = globalId;
        _entityId = entityId;
        _systemId = systemId;
        _baseSystemId = baseSystemId;
        _name = name;

        _coefficients = new GaeaModelCoefficients();
    }

    public static boolean isUnconfigured(GaeaModel model) {
        // A null model, a null global id and UNCONFIGURED_ID all count as unconfigured, so callers
        // need no separate null check.
        return model == null
                || model.getGlobalId() == null
                || UNCONFIGURED_ID.equals(model.getGlobalId());
    }

    public long getBaseSystemId() {
        return _baseSystemId;
    }

    public GaeaModelCoefficients getCoefficients() {
        return _coefficients;
    }

    public Calendar getCreationTime() {
        return _creationTime;
    }

    public String getDescription() {
        return _description;
    }

    public long getEntityId() {
        return _entityId;
    }

    public UUID getGlobalId() {
        return _globalId;
    }

    public long getId() {
        return _id;
    }

    public String getName() {
        return _name;
    }

    public long getSystemId() {
        return _systemId;
    }

    public boolean isCalibratable() {
        return _calibratable;
    }

    public boolean isSystemModel() {
        // Any nonzero systemId, such as the ids 1 to 5 in ConductivityAndMoistureModels, marks a
        // system model.
        return _systemId != 0;
    }

    public void setCalibratable(boolean calibratable) {
        _calibratable = calibratable;
    }

    public void setCreationTime(Calendar creationTime) {
        _creationTime = creationTime;
    }

    public void setDescription(String description) {
        _description = description;
    }

    public void setId(long id) {
        _id = id;
    }

    public void setName(String name) {
        _name = name;
    }
}
